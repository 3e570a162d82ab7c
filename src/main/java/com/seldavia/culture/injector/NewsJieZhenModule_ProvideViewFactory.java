package com.seldavia.culture.injector;

import contracts.JieZhenContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the view a NewsJieZhenModule provides. It keeps no copy, so each get() asks the
 * module again.
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NewsJieZhenModule_ProvideViewFactory
    implements Factory<JieZhenContract.JieZhenView> {
  private final NewsJieZhenModule module;

  public NewsJieZhenModule_ProvideViewFactory(NewsJieZhenModule module) {
    this.module = module;
  }

  @Override
  public JieZhenContract.JieZhenView get() {
    return proxyProvideView(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here and fails only when get() runs.
   */
  public static NewsJieZhenModule_ProvideViewFactory create(NewsJieZhenModule module) {
    return new NewsJieZhenModule_ProvideViewFactory(module);
  }

  public static JieZhenContract.JieZhenView proxyProvideView(NewsJieZhenModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns,
    // so it is returned only after that check.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
