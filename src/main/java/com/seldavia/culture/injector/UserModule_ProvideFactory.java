/*
 * Adapts UserModule to a Dagger Factory of PersonalView: get and the static proxyProvideView both
 * call provideView and pass the result through a not-null check, so a module holding a null view
 * throws when injection asks for it.
 */
package com.seldavia.culture.injector;

import contracts.PersonalContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class UserModule_ProvideFactory implements Factory<PersonalContract.PersonalView> {
  private final UserModule module;

  public UserModule_ProvideFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.PersonalView get() {
    return proxyProvideView(module);
  }

  /**
   * Each call builds a new factory around the module; no instance is reused.
   */
  public static UserModule_ProvideFactory create(UserModule module) {
    return new UserModule_ProvideFactory(module);
  }

  public static PersonalContract.PersonalView proxyProvideView(UserModule instance) {
    // Wraps the provided view in Preconditions.checkNotNullFromProvides, a check on the value the module method returns.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
