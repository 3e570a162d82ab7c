/*
 * Injects a SearchContract.SearchView into a SearchPresenter that is already built. On each
 * injectMembers call, the stored Dagger Provider supplies the view and
 * BaseRxPresenter_MembersInjector.injectView sets it. create takes a Dagger Provider as it is.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.SearchContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchMembersInjector implements dagger.MembersInjector<SearchPresenter> {
  /**
   * The provider is queried lazily, once for every injectMembers call.
   */
  private final Provider<SearchContract.SearchView> provider;

  public SearchMembersInjector(Provider<SearchContract.SearchView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<SearchPresenter> createFromLazy(
      javax.inject.Provider<SearchContract.SearchView> provider)

 {
    return new SearchMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<SearchPresenter> create(Provider<SearchContract.SearchView> provider)

 {
    return new SearchMembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Only the inherited view is injected, because the presenter's constructor has no parameters.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
