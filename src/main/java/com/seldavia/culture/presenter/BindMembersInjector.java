/*
 * Fills in the view of an existing BindPresenter with an AuthContract.AuthView taken from a Dagger
 * Provider. The two static factories differ only in the kind of provider they accept, and
 * injectMembers passes whatever the provider returns to
 * BaseRxPresenter_MembersInjector.injectView.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AuthContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BindMembersInjector implements dagger.MembersInjector<BindPresenter> {
  /**
   * Source of the view. It is not queried when the injector is built, only when injectMembers
   * runs.
   */
  private final Provider<AuthContract.AuthView> provider;

  public BindMembersInjector(Provider<AuthContract.AuthView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<BindPresenter> createFromLazy(
      javax.inject.Provider<AuthContract.AuthView> provider)

 {
    return new BindMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<BindPresenter> create(Provider<AuthContract.AuthView> provider)

 {
    return new BindMembersInjector(provider);
  }

  @Override
  public void injectMembers(BindPresenter instance) {
    // Each injection asks the provider again, so whether several presenters share one view depends
    // on that provider.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
