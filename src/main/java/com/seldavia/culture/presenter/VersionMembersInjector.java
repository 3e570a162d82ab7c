package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.BannerContract;
import d0.c_2;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class VersionMembersInjector implements w.g_2<VersionPresenter> {
  private final Provider<BannerContract.BannerView2> provider;

  public VersionMembersInjector(Provider<BannerContract.BannerView2> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a c_2 source as a dagger Provider, so the view is looked up only when a() runs.
   */
  public static w.g_2<VersionPresenter> createFromLazy(
      c_2<BannerContract.BannerView2> provider)

 {
    return new VersionMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static w.g_2<VersionPresenter> create(Provider<BannerContract.BannerView2> provider)

 {
    return new VersionMembersInjector(provider);
  }

  @Override
  public void a(VersionPresenter instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
