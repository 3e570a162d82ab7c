package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.MySaveContract;
import d0.c_2;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class ViewMembersInjector implements w.g_2<SavePresenter> {
  private final Provider<MySaveContract.MySaveView> provider;

  public ViewMembersInjector(Provider<MySaveContract.MySaveView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a c_2 source as a dagger Provider, so the view is looked up only when a() runs.
   */
  public static w.g_2<SavePresenter> createFromLazy(
      c_2<MySaveContract.MySaveView> provider)

 {
    return new ViewMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static w.g_2<SavePresenter> create(
      Provider<MySaveContract.MySaveView> provider)

 {
    return new ViewMembersInjector(provider);
  }

  @Override
  public void a(SavePresenter instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
