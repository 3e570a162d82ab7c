/*
 * Dagger factory for NewslistPresenter. A NewslistContract view provider is held, taken as is by
 * create or adapted from a javax.inject.Provider by createFromFactory. get() makes a new presenter
 * through newInstance() and injects the view with BaseRxPresenter_MembersInjector. It does this
 * before returning, since all three load methods deliver results to that view.
 */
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
public final class NewslistPresenter_Factory implements Factory<NewslistPresenter> {
    private final dagger.internal.Provider<NewslistContract.NewslistView> viewProvider;

    public NewslistPresenter_Factory(dagger.internal.Provider<NewslistContract.NewslistView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static NewslistPresenter_Factory createFromFactory(javax.inject.Provider<NewslistContract.NewslistView> viewProvider) {
        return new NewslistPresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static NewslistPresenter_Factory create(dagger.internal.Provider<NewslistContract.NewslistView> viewProvider) {
        return new NewslistPresenter_Factory(viewProvider);
    }

    public static NewslistPresenter newInstance() {
        return new NewslistPresenter();
    }

    /**
     * No instance is reused; each call yields a separate presenter with its own view lookup.
     */
    @Override
    public NewslistPresenter get() {
        NewslistPresenter instance = newInstance();
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
