/*
 * Injects an InviteContract.InviteView into an InviteListPresenter that already exists. The view
 * comes from the stored Dagger Provider at the moment injectMembers runs and is handed to
 * BaseRxPresenter_MembersInjector.injectView. create takes a Dagger Provider as it is.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.InviteContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InviteListMembersInjector implements dagger.MembersInjector<InviteListPresenter> {
  /**
   * The provider is kept for the injector's lifetime and queried again on every injectMembers
   * call.
   */
  private final Provider<InviteContract.InviteView> provider;

  public InviteListMembersInjector(Provider<InviteContract.InviteView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<InviteListPresenter> createFromLazy(
      javax.inject.Provider<InviteContract.InviteView> provider)

 {
    return new InviteListMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<InviteListPresenter> create(Provider<InviteContract.InviteView> provider)

 {
    return new InviteListMembersInjector(provider);
  }

  @Override
  public void injectMembers(InviteListPresenter instance) {
    // Only the inherited view is set, since the presenter's constructor takes no arguments.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
