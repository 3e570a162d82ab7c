/*
 * Builds a new BindPresenter on every get() call and injects its AuthContract.AuthView from the
 * stored provider before returning it. create and createFromLazy differ only in the provider type
 * they accept, and newBindPresenter constructs a presenter without injecting anything.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AuthContract;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BindPresenterFactory implements Factory<BindPresenter> {
  private final Provider<AuthContract.AuthView> provider;

  public BindPresenterFactory(Provider<AuthContract.AuthView> provider) {
    this.provider = provider;
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider, so one factory class serves
   * both provider kinds.
   */
  public static BindPresenterFactory createFromLazy(
      javax.inject.Provider<AuthContract.AuthView> provider)

 {
    return new BindPresenterFactory(Providers.asDaggerProvider(provider));
  }

  public static BindPresenterFactory create(Provider<AuthContract.AuthView> provider)

 {
    return new BindPresenterFactory(provider);
  }

  public static BindPresenter newBindPresenter() {
    return new BindPresenter();
  }

  @Override
  public BindPresenter get() {
    BindPresenter instance = newBindPresenter();
    // Injection follows construction. A presenter obtained from newBindPresenter alone has no view
    // yet.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
    return instance;
  }
}
