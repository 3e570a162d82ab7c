/*
 * Dagger factory over a UserInviteListModule: get and the static proxyProvidePresenter both return
 * the module's InviteView.
 */
package com.seldavia.culture.injector;

import contracts.InviteContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class UserInviteListModule_ProvidePresenterFactory
    implements Factory<InviteContract.InviteView> {
  private final UserInviteListModule module;

  public UserInviteListModule_ProvidePresenterFactory(UserInviteListModule module) {
    this.module = module;
  }

  @Override
  public InviteContract.InviteView get() {
    return proxyProvidePresenter(module);
  }

  public static UserInviteListModule_ProvidePresenterFactory create(UserInviteListModule module) {
    return new UserInviteListModule_ProvidePresenterFactory(module);
  }

  /**
   * checkNotNullFromProvides makes a module built with a null view throw here, when the view is
   * requested.
   */
  public static InviteContract.InviteView proxyProvidePresenter(UserInviteListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
