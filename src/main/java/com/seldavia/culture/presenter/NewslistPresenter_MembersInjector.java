/*
 * Dagger members injector that assigns the view of an existing NewslistPresenter. It stores one
 * view provider, which createFromFactory obtains by adapting a javax.inject.Provider and create
 * receives unchanged. Each injectMembers call passes a newly provided view to
 * BaseRxPresenter_MembersInjector.injectView.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.NewslistContract;
import dagger.MembersInjector;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NewslistPresenter_MembersInjector implements MembersInjector<NewslistPresenter> {
    private final dagger.internal.Provider<NewslistContract.NewslistView> viewProvider;

    public NewslistPresenter_MembersInjector(dagger.internal.Provider<NewslistContract.NewslistView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<NewslistPresenter> createFromFactory(javax.inject.Provider<NewslistContract.NewslistView> viewProvider) {
        return new NewslistPresenter_MembersInjector(Providers.asDaggerProvider(viewProvider));
    }

    public static MembersInjector<NewslistPresenter> create(dagger.internal.Provider<NewslistContract.NewslistView> viewProvider) {
        return new NewslistPresenter_MembersInjector(viewProvider);
    }

    /**
     * Repeated injection overwrites the view with the provider's current value.
     */
    @Override
    public void injectMembers(NewslistPresenter instance) {
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
    }
}
