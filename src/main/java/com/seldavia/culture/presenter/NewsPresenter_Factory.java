package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.NewslistContract;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsPresenter_Factory implements Factory<NewsPresenter2> {
    private final dagger.internal.Provider<NewslistContract.NewslistView> viewProvider;

    public NewsPresenter_Factory(dagger.internal.Provider<NewslistContract.NewslistView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Adapts a javax.inject.Provider to the dagger provider type held in the field.
     */
    public static NewsPresenter_Factory createFromFactory(javax.inject.Provider<NewslistContract.NewslistView> viewProvider) {
        return new NewsPresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static NewsPresenter_Factory create(dagger.internal.Provider<NewslistContract.NewslistView> viewProvider) {
        return new NewsPresenter_Factory(viewProvider);
    }

    public static NewsPresenter2 newInstance() {
        return new NewsPresenter2();
    }

    @Override
    public NewsPresenter2 get() {
        NewsPresenter2 instance = newInstance();
        // A fresh view is requested from the provider on each get().
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
