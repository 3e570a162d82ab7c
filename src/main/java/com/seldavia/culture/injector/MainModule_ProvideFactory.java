package com.seldavia.culture.injector;

import contracts.ColumnContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.w_2
@dagger.internal.x_2
public final class MainModule_ProvideFactory implements Factory<ColumnContract.ColumnView> {
  private final MainModule module;

  public MainModule_ProvideFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ColumnContract.ColumnView get() {
    return proxyProvideMain(module);
  }

  public static MainModule_ProvideFactory create(MainModule module) {
    return new MainModule_ProvideFactory(module);
  }

  public static ColumnContract.ColumnView proxyProvideMain(MainModule instance) {
    // Wraps the provided view in Preconditions.f, a check on the value the module method returns.
    return Preconditions.f(instance.provideMain());
  }
}
