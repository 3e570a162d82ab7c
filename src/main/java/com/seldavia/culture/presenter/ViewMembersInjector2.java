package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AccountContract;
import d0.c_2;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class ViewMembersInjector2 implements w.g_2<LoginPresenter2> {
  private final Provider<AccountContract.AccountView> provider;

  public ViewMembersInjector2(Provider<AccountContract.AccountView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a c_2 source as a dagger Provider, so the view is looked up only when a() runs.
   */
  public static w.g_2<LoginPresenter2> createFromLazy(
      c_2<AccountContract.AccountView> provider)

 {
    return new ViewMembersInjector2(Providers.asDaggerProvider(provider));
  }

  public static w.g_2<LoginPresenter2> create(
      Provider<AccountContract.AccountView> provider)

 {
    return new ViewMembersInjector2(provider);
  }

  @Override
  public void a(LoginPresenter2 instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
