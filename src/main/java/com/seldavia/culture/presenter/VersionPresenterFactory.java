/*
 * Builds a new VersionPresenter on every get() call and injects its BannerContract.BannerView2
 * from the stored provider before returning it. create and createFromLazy accept the two provider
 * kinds and otherwise behave the same. newVersionPresenter only runs the constructor.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.BannerContract;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  private final Provider<BannerContract.BannerView2> provider;

  public VersionPresenterFactory(Provider<BannerContract.BannerView2> provider) {
    this.provider = provider;
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider, so get() handles both
   * provider kinds the same way.
   */
  public static VersionPresenterFactory createFromLazy(
      javax.inject.Provider<BannerContract.BannerView2> provider)

 {
    return new VersionPresenterFactory(Providers.asDaggerProvider(provider));
  }

  public static VersionPresenterFactory create(
      Provider<BannerContract.BannerView2> provider)

 {
    return new VersionPresenterFactory(provider);
  }

  public static VersionPresenter newVersionPresenter() {
    return new VersionPresenter();
  }

  @Override
  public VersionPresenter get() {
    VersionPresenter instance = newVersionPresenter();
    // The view must be set before the instance is returned, because every VersionPresenter
    // callback calls it directly.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
    return instance;
  }
}
