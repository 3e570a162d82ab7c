package com.seldavia.culture.injector;

import contracts.NewslistContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NewslistModule_ProvidePresenterFactory
    implements Factory<NewslistContract.NewslistView> {
  private final NewslistModule module;

  public NewslistModule_ProvidePresenterFactory(NewslistModule module) {
    this.module = module;
  }

  @Override
  public NewslistContract.NewslistView get() {
    return proxyProvidePresenter(module);
  }

  public static NewslistModule_ProvidePresenterFactory create(NewslistModule module) {
    return new NewslistModule_ProvidePresenterFactory(module);
  }

  public static NewslistContract.NewslistView proxyProvidePresenter(NewslistModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns,
    // so it is returned only after that check.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
