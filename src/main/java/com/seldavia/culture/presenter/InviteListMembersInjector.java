package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.InviteContract;
import d0.c_2;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class InviteListMembersInjector implements w.g_2<InviteListPresenter> {
  private final Provider<InviteContract.InviteView> provider;

  public InviteListMembersInjector(Provider<InviteContract.InviteView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a c_2 source as a dagger Provider, so the view is looked up only when a() runs.
   */
  public static w.g_2<InviteListPresenter> createFromLazy(
      c_2<InviteContract.InviteView> provider)

 {
    return new InviteListMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static w.g_2<InviteListPresenter> create(Provider<InviteContract.InviteView> provider)

 {
    return new InviteListMembersInjector(provider);
  }

  @Override
  public void a(InviteListPresenter instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
