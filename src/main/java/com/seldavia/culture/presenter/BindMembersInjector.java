package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AuthContract;
import d0.c_2;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class BindMembersInjector implements w.g_2<BindPresenter> {
  private final Provider<AuthContract.AuthView> provider;

  public BindMembersInjector(Provider<AuthContract.AuthView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a c_2 source as a dagger Provider, so the view is looked up only when a() runs.
   */
  public static w.g_2<BindPresenter> createFromLazy(
      c_2<AuthContract.AuthView> provider)

 {
    return new BindMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static w.g_2<BindPresenter> create(Provider<AuthContract.AuthView> provider)

 {
    return new BindMembersInjector(provider);
  }

  @Override
  public void a(BindPresenter instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
