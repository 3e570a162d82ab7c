/*
 * Sets the PersonalView on a ProfilePresenter that already exists, for Dagger. injectMembers asks
 * the provider for a view and stores it through BaseRxPresenter_MembersInjector.injectView.
 * Nothing here builds the presenter, so it must be created elsewhere before injection. create
 * wraps a javax.inject.Provider with Providers.asDaggerProvider, while createFromProvider keeps a
 * Dagger provider as it is.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.PersonalContract;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {
  private final dagger.internal.Provider<PersonalContract.PersonalView> viewProvider;

  public ProfilePresenterMembersInjector(dagger.internal.Provider<PersonalContract.PersonalView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ProfilePresenter> create(javax.inject.Provider<PersonalContract.PersonalView> viewProvider) {
    return new ProfilePresenterMembersInjector(dagger.internal.Providers.asDaggerProvider(viewProvider));
  }

  public static MembersInjector<ProfilePresenter> createFromProvider(
      dagger.internal.Provider<PersonalContract.PersonalView> viewProvider) {
    return new ProfilePresenterMembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // The provider is asked again on every call, so two injections can receive different view
    // instances.
    BaseRxPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
