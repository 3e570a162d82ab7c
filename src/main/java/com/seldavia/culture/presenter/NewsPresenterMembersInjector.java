/*
 * Dagger members injector for NewsPresenter that sets its view through
 * BaseRxPresenter_MembersInjector. It keeps one NewsContract view provider, supplied directly by
 * create or adapted from a javax.inject.Provider by createFromFactory. It draws from that provider
 * on each injectMembers call.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.NewsContract;
import dagger.MembersInjector;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NewsPresenterMembersInjector implements MembersInjector<NewsPresenter> {
    private final dagger.internal.Provider<NewsContract.NewsView> viewProvider;

    public NewsPresenterMembersInjector(dagger.internal.Provider<NewsContract.NewsView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<NewsPresenter> createFromFactory(javax.inject.Provider<NewsContract.NewsView> viewProvider) {
        return new NewsPresenterMembersInjector(Providers.asDaggerProvider(viewProvider));
    }

    public static MembersInjector<NewsPresenter> create(dagger.internal.Provider<NewsContract.NewsView> viewProvider) {
        return new NewsPresenterMembersInjector(viewProvider);
    }

    /**
     * Only the view is injected here; no other member of the presenter is set.
     */
    @Override
    public void injectMembers(NewsPresenter instance) {
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
    }
}
