/*
 * Injects a BannerContract.BannerView2 into an existing VersionPresenter, taking the view from the
 * stored Dagger Provider each time injectMembers runs. The value is passed to
 * BaseRxPresenter_MembersInjector.injectView. create accepts a Dagger Provider without wrapping
 * it.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.BannerContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VersionMembersInjector implements dagger.MembersInjector<VersionPresenter> {
  /**
   * The provider is retained for the injector's lifetime and consulted once per injection.
   */
  private final Provider<BannerContract.BannerView2> provider;

  public VersionMembersInjector(Provider<BannerContract.BannerView2> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<VersionPresenter> createFromLazy(
      javax.inject.Provider<BannerContract.BannerView2> provider)

 {
    return new VersionMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<VersionPresenter> create(Provider<BannerContract.BannerView2> provider)

 {
    return new VersionMembersInjector(provider);
  }

  @Override
  public void injectMembers(VersionPresenter instance) {
    // Only the inherited view is injected. Calling this again replaces the view with the
    // provider's current result.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
