/*
 * Injects an AccountContract.AccountView into an existing RegisterPresenter by passing the stored
 * provider's result to BaseRxPresenter_MembersInjector.injectView. create accepts a Dagger
 * Provider as it is. The view is looked up only when injectMembers runs, not when the injector is
 * built.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AccountContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RegisterPresenter_MembersInjector implements dagger.MembersInjector<RegisterPresenter> {
  /**
   * The provider is retained for the injector's lifetime and called once per injection.
   */
  private final Provider<AccountContract.AccountView> provider;

  public RegisterPresenter_MembersInjector(Provider<AccountContract.AccountView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<RegisterPresenter> createFromLazy(
      javax.inject.Provider<AccountContract.AccountView> provider)

 {
    return new RegisterPresenter_MembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<RegisterPresenter> create(
      Provider<AccountContract.AccountView> provider)

 {
    return new RegisterPresenter_MembersInjector(provider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Only the inherited view is set. A second call overwrites the view with whatever the provider
    // returns at that moment.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
