/*
 * Adapts CoreModule to a Dagger Factory of AuthView: get and the static proxyProvideCore both call
 * provideCore and pass the result through a not-null check, so a module built with a null view
 * throws when injection runs.
 */
package com.seldavia.culture.injector;

import contracts.AuthContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CoreModule_ProvideFactory implements Factory<AuthContract.AuthView> {
  private final CoreModule module;

  public CoreModule_ProvideFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AuthContract.AuthView get() {
    return proxyProvideCore(module);
  }

  /**
   * Makes a new factory on each call; nothing is cached.
   */
  public static CoreModule_ProvideFactory create(CoreModule module) {
    return new CoreModule_ProvideFactory(module);
  }

  public static AuthContract.AuthView proxyProvideCore(CoreModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns.
    return Preconditions.checkNotNullFromProvides(instance.provideCore());
  }
}
