/*
 * Dagger factory for ColumnPresenter. It stores one ColumnContract view provider, either passed to
 * create directly or wrapped from a javax.inject.Provider by createFromFactory. get() constructs
 * the presenter with newInstance() and then injects the view through
 * BaseRxPresenter_MembersInjector, so loadColumns can safely reach the view afterwards.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.ColumnContract;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ColumnPresenter_Factory implements Factory<ColumnPresenter> {
    private final dagger.internal.Provider<ColumnContract.ColumnView> viewProvider;

    public ColumnPresenter_Factory(dagger.internal.Provider<ColumnContract.ColumnView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ColumnPresenter_Factory createFromFactory(javax.inject.Provider<ColumnContract.ColumnView> viewProvider) {
        return new ColumnPresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static ColumnPresenter_Factory create(dagger.internal.Provider<ColumnContract.ColumnView> viewProvider) {
        return new ColumnPresenter_Factory(viewProvider);
    }

    public static ColumnPresenter newInstance() {
        return new ColumnPresenter();
    }

    @Override
    public ColumnPresenter get() {
        // A fresh presenter is created on every call; nothing here caches instances.
        ColumnPresenter instance = newInstance();
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
