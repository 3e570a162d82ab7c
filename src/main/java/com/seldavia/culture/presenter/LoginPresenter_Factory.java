/*
 * Dagger factory for LoginPresenter. The view provider is stored once, either as given to create
 * or wrapped from a javax.inject.Provider by createFromFactory. get() builds a new presenter and
 * injects a view into it through BaseRxPresenter_MembersInjector, in that order, before returning
 * it.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.LoginContract;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * Queried once per get() call to supply the LoginContract view for the new presenter.
     */
    private final dagger.internal.Provider<LoginContract.LoginView> viewProvider;

    public LoginPresenter_Factory(dagger.internal.Provider<LoginContract.LoginView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static LoginPresenter_Factory createFromFactory(javax.inject.Provider<LoginContract.LoginView> viewProvider) {
        return new LoginPresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static LoginPresenter_Factory create(dagger.internal.Provider<LoginContract.LoginView> viewProvider) {
        return new LoginPresenter_Factory(viewProvider);
    }

    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }

    /**
     * The view is injected before return, so every presenter handed out already has the field its
     * callbacks use.
     */
    @Override
    public LoginPresenter get() {
        LoginPresenter instance = newInstance();
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
