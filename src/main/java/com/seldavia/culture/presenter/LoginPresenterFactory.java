package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AccountContract;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class LoginPresenterFactory implements dagger.internal.Factory<LoginPresenter2> {
  /**
   * Read on each get(), so every presenter is given whatever view the provider returns at that
   * moment.
   */
  private final dagger.internal.Provider<AccountContract.AccountView> viewProvider;

  public LoginPresenterFactory(dagger.internal.Provider<AccountContract.AccountView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static LoginPresenterFactory create(javax.inject.Provider<AccountContract.AccountView> viewProvider) {
    return new LoginPresenterFactory(dagger.internal.Providers.asDaggerProvider(viewProvider));
  }

  public static LoginPresenterFactory createFromProvider(
      dagger.internal.Provider<AccountContract.AccountView> viewProvider) {
    return new LoginPresenterFactory(viewProvider);
  }

  @Override
  public LoginPresenter2 get() {
    // The presenter is made through its no-argument constructor, and its view is set just after.
    LoginPresenter2 instance = newInstance();
    BaseRxPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * The view is not set here; only get() sets it.
   */
  public static LoginPresenter2 newInstance() {
    return new LoginPresenter2();
  }
}
