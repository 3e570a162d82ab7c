/*
 * Adapts LoginModule to a Dagger Factory of LoginView: get and the static proxyProvideView both
 * call provideView and run the result through a not-null check, so a module holding a null view
 * throws when injection asks for it.
 */
package com.seldavia.culture.injector;

import contracts.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LoginModule_ProvideFactory implements Factory<LoginContract.LoginView> {
  private final LoginModule module;

  public LoginModule_ProvideFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return proxyProvideView(module);
  }

  /**
   * Creates a new factory on every call; no instance is kept.
   */
  public static LoginModule_ProvideFactory create(LoginModule module) {
    return new LoginModule_ProvideFactory(module);
  }

  public static LoginContract.LoginView proxyProvideView(LoginModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
