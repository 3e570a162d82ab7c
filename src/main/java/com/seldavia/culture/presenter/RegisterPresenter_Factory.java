/*
 * Lets Dagger build a RegisterPresenter. get() calls the no-argument constructor and then injects
 * the AccountView through BaseRxPresenter_MembersInjector, so each call yields a new presenter
 * with its view already set. The two static creators differ only in the provider type they accept;
 * create wraps a javax.inject.Provider with Providers.asDaggerProvider.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AccountContract;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class RegisterPresenter_Factory implements dagger.internal.Factory<RegisterPresenter> {
  private final dagger.internal.Provider<AccountContract.AccountView> viewProvider;

  public RegisterPresenter_Factory(dagger.internal.Provider<AccountContract.AccountView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RegisterPresenter_Factory create(javax.inject.Provider<AccountContract.AccountView> viewProvider) {
    return new RegisterPresenter_Factory(dagger.internal.Providers.asDaggerProvider(viewProvider));
  }

  public static RegisterPresenter_Factory createFromProvider(
      dagger.internal.Provider<AccountContract.AccountView> viewProvider) {
    return new RegisterPresenter_Factory(viewProvider);
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = newInstance();
    // The view is set after the constructor returns, so the constructor cannot use it.
    BaseRxPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static RegisterPresenter newInstance() {
    return new RegisterPresenter();
  }
}
