/*
 * Builds a fresh InviteListPresenter on every get() call and injects its InviteContract.InviteView
 * from the stored provider before returning it. create and createFromLazy differ only in the
 * provider type they accept. newInviteListPresenter constructs the presenter without a view.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.InviteContract;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InviteListPresenterFactory implements Factory<InviteListPresenter> {
  private final Provider<InviteContract.InviteView> provider;

  public InviteListPresenterFactory(Provider<InviteContract.InviteView> provider) {
    this.provider = provider;
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider, so the rest of the factory
   * sees a single provider type.
   */
  public static InviteListPresenterFactory createFromLazy(
      javax.inject.Provider<InviteContract.InviteView> provider)

 {
    return new InviteListPresenterFactory(Providers.asDaggerProvider(provider));
  }

  public static InviteListPresenterFactory create(
      Provider<InviteContract.InviteView> provider)

 {
    return new InviteListPresenterFactory(provider);
  }

  public static InviteListPresenter newInviteListPresenter() {
    return new InviteListPresenter();
  }

  @Override
  public InviteListPresenter get() {
    InviteListPresenter instance = newInviteListPresenter();
    // Construction comes first and injection second, so the constructor body cannot use the view.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
    return instance;
  }
}
