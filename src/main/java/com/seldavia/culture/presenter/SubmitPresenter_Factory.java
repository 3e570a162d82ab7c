/*
 * Dagger factory that supplies SubmitPresenter instances. It holds one ArticleContract view
 * provider, given to create directly or wrapped from a javax.inject.Provider by createFromFactory.
 * get() constructs the presenter with newInstance() and then injects the view through
 * BaseRxPresenter_MembersInjector, so sendCode and resetPassword can deliver results.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.ArticleContract;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubmitPresenter_Factory implements Factory<SubmitPresenter> {
    private final dagger.internal.Provider<ArticleContract.ArticleView> viewProvider;

    public SubmitPresenter_Factory(dagger.internal.Provider<ArticleContract.ArticleView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static SubmitPresenter_Factory createFromFactory(javax.inject.Provider<ArticleContract.ArticleView> viewProvider) {
        return new SubmitPresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static SubmitPresenter_Factory create(dagger.internal.Provider<ArticleContract.ArticleView> viewProvider) {
        return new SubmitPresenter_Factory(viewProvider);
    }

    public static SubmitPresenter newInstance() {
        return new SubmitPresenter();
    }

    /**
     * A new presenter is built on every call, and its view is set before it is returned.
     */
    @Override
    public SubmitPresenter get() {
        SubmitPresenter instance = newInstance();
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
