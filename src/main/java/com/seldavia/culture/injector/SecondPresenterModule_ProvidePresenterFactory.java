package com.seldavia.culture.injector;

import contracts.NewslistContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SecondPresenterModule_ProvidePresenterFactory
    implements Factory<NewslistContract.NewslistView> {
  private final SecondPresenterModule module;

  public SecondPresenterModule_ProvidePresenterFactory(SecondPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewslistContract.NewslistView get() {
    return proxyProvidePresenter(module);
  }

  public static SecondPresenterModule_ProvidePresenterFactory create(SecondPresenterModule module) {
    return new SecondPresenterModule_ProvidePresenterFactory(module);
  }

  public static NewslistContract.NewslistView proxyProvidePresenter(SecondPresenterModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns,
    // so it is returned only after that check.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
