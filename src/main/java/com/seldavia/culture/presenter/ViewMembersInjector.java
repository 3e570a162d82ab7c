package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.MySaveContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewMembersInjector implements dagger.MembersInjector<SavePresenter> {
  private final Provider<MySaveContract.MySaveView> provider;

  public ViewMembersInjector(Provider<MySaveContract.MySaveView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<SavePresenter> createFromLazy(
      javax.inject.Provider<MySaveContract.MySaveView> provider)

 {
    return new ViewMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<SavePresenter> create(
      Provider<MySaveContract.MySaveView> provider)

 {
    return new ViewMembersInjector(provider);
  }

  @Override
  public void injectMembers(SavePresenter instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
