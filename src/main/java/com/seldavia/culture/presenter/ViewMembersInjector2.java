package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.AccountContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewMembersInjector2 implements dagger.MembersInjector<LoginPresenter2> {
  private final Provider<AccountContract.AccountView> provider;

  public ViewMembersInjector2(Provider<AccountContract.AccountView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<LoginPresenter2> createFromLazy(
      javax.inject.Provider<AccountContract.AccountView> provider)

 {
    return new ViewMembersInjector2(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<LoginPresenter2> create(
      Provider<AccountContract.AccountView> provider)

 {
    return new ViewMembersInjector2(provider);
  }

  @Override
  public void injectMembers(LoginPresenter2 instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
