/*
 * Dagger factory that builds an AccountPresenter and sets its view before returning it. The two
 * static creators differ only in the provider type they accept: createFromFactory adapts a
 * javax.inject.Provider with Providers.asDaggerProvider, and create takes a Dagger provider as is.
 * get() calls the no-argument constructor and then injects the view through
 * BaseRxPresenter_MembersInjector.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.RegisterContract;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
    /**
     * Source of the view for every presenter this factory builds; it is asked once per get() call.
     */
    private final dagger.internal.Provider<RegisterContract.RegisterView> viewProvider;

    public AccountPresenter_Factory(dagger.internal.Provider<RegisterContract.RegisterView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static AccountPresenter_Factory createFromFactory(javax.inject.Provider<RegisterContract.RegisterView> viewProvider) {
        return new AccountPresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static AccountPresenter_Factory create(dagger.internal.Provider<RegisterContract.RegisterView> viewProvider) {
        return new AccountPresenter_Factory(viewProvider);
    }

    public static AccountPresenter newInstance() {
        return new AccountPresenter();
    }

    /**
     * Each call builds a new presenter, and the view is set before the instance is returned, so
     * callers never see it without one.
     */
    @Override
    public AccountPresenter get() {
        AccountPresenter instance = newInstance();
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
