/*
 * Injects SearchActivity. The builder holds the SearchModule. Each inject call gets a
 * SearchPresenter, gives it the view that SearchModuleFactory.provideView draws from the module,
 * and stores it in the activity's presenter field.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.SearchActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.SearchPresenter;
import com.seldavia.culture.presenter.SearchPresenterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {}

  public static SearchComponentBuilder builder() {
    return new SearchComponentBuilder();
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl self = this;

    private final SearchModule module;

    private SearchComponentImpl(SearchModule moduleParam) {

      this.module = moduleParam;
    }

    private SearchPresenter getPresenter() {
      return injectPresenter(SearchPresenterFactory.newSearchPresenter());
    }

    /**
     * The view goes in before the presenter reaches the activity, so the activity never holds a
     * presenter whose view is still unset.
     */
    private SearchPresenter injectPresenter(SearchPresenter instance) {
      BaseRxPresenter_MembersInjector.injectView(instance, SearchModuleFactory.provideView(module));
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseMvvpActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  public static final class SearchComponentBuilder {
    private SearchModule module;

    private SearchComponentBuilder() {
    }

    /**
     * A null module is rejected at once; skipping this call makes build throw instead.
     */
    public SearchComponentBuilder searchModule(SearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(module, SearchModule.class);
      return new SearchComponentImpl(module);
    }
  }
}
