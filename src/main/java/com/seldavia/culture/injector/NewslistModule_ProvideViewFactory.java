package com.seldavia.culture.injector;

import contracts.NewslistContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the NewslistView held by a NewslistModule. Nothing is cached, so each get() reads
 * the module again.
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NewslistModule_ProvideViewFactory
    implements Factory<NewslistContract.NewslistView> {
  private final NewslistModule module;

  public NewslistModule_ProvideViewFactory(NewslistModule module) {
    this.module = module;
  }

  @Override
  public NewslistContract.NewslistView get() {
    return proxyProvideView(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here and fails only when get() runs.
   */
  public static NewslistModule_ProvideViewFactory create(NewslistModule module) {
    return new NewslistModule_ProvideViewFactory(module);
  }

  public static NewslistContract.NewslistView proxyProvideView(NewslistModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns,
    // so it is returned only after that check.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
