/*
 * Creates a new SearchPresenter on every get() call and injects its SearchContract.SearchView from
 * the stored provider before returning it. create and createFromLazy differ only in the provider
 * type they accept. newSearchPresenter returns a presenter with no view.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.SearchContract;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.SearchView> provider;

  public SearchPresenterFactory(Provider<SearchContract.SearchView> provider) {
    this.provider = provider;
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider, so the factory always holds a
   * Dagger Provider.
   */
  public static SearchPresenterFactory createFromLazy(
      javax.inject.Provider<SearchContract.SearchView> provider)

 {
    return new SearchPresenterFactory(Providers.asDaggerProvider(provider));
  }

  public static SearchPresenterFactory create(
      Provider<SearchContract.SearchView> provider)

 {
    return new SearchPresenterFactory(provider);
  }

  public static SearchPresenter newSearchPresenter() {
    return new SearchPresenter();
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = newSearchPresenter();
    // The view is set after construction, so the SearchPresenter constructor cannot rely on it.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
    return instance;
  }
}
