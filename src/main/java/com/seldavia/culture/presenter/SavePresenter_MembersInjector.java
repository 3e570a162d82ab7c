/*
 * Injects a MySaveContract.MySaveView into an existing SavePresenter by handing the provider's
 * result to BaseRxPresenter_MembersInjector.injectView. create accepts a Dagger Provider directly.
 * The provider is not consulted until injectMembers is called.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.MySaveContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SavePresenter_MembersInjector implements dagger.MembersInjector<SavePresenter> {
  /**
   * The provider is kept for the injector's whole lifetime and queried again on each injection.
   */
  private final Provider<MySaveContract.MySaveView> provider;

  public SavePresenter_MembersInjector(Provider<MySaveContract.MySaveView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<SavePresenter> createFromLazy(
      javax.inject.Provider<MySaveContract.MySaveView> provider)

 {
    return new SavePresenter_MembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<SavePresenter> create(
      Provider<MySaveContract.MySaveView> provider)

 {
    return new SavePresenter_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SavePresenter instance) {
    // Injecting the same instance twice replaces its view with the provider's current result.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
