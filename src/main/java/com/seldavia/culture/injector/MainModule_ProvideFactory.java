/*
 * Adapts MainModule to a Dagger Factory of ColumnView: get and the static proxyProvideMain both
 * call provideMain and pass the result through a not-null check, so a module made with a null view
 * throws when injection runs.
 */
package com.seldavia.culture.injector;

import contracts.ColumnContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MainModule_ProvideFactory implements Factory<ColumnContract.ColumnView> {
  private final MainModule module;

  public MainModule_ProvideFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ColumnContract.ColumnView get() {
    return proxyProvideMain(module);
  }

  /**
   * Returns a new factory per call; nothing is cached.
   */
  public static MainModule_ProvideFactory create(MainModule module) {
    return new MainModule_ProvideFactory(module);
  }

  public static ColumnContract.ColumnView proxyProvideMain(MainModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns.
    return Preconditions.checkNotNullFromProvides(instance.provideMain());
  }
}
