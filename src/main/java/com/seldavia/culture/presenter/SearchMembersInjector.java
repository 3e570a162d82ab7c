package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.SearchContract;
import d0.c_2;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class SearchMembersInjector implements w.g_2<SearchPresenter> {
  private final Provider<SearchContract.SearchView> provider;

  public SearchMembersInjector(Provider<SearchContract.SearchView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a c_2 source as a dagger Provider, so the view is looked up only when a() runs.
   */
  public static w.g_2<SearchPresenter> createFromLazy(
      c_2<SearchContract.SearchView> provider)

 {
    return new SearchMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static w.g_2<SearchPresenter> create(Provider<SearchContract.SearchView> provider)

 {
    return new SearchMembersInjector(provider);
  }

  @Override
  public void a(SearchPresenter instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
