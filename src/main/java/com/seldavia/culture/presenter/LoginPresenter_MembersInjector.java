/*
 * Dagger members injector that sets the view on a LoginPresenter built elsewhere. It wraps a
 * javax.inject.Provider through Providers.asDaggerProvider in createFromFactory, or uses a Dagger
 * provider directly in create. injectMembers delegates to
 * BaseRxPresenter_MembersInjector.injectView with a freshly provided view.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.LoginContract;
import dagger.MembersInjector;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
    private final dagger.internal.Provider<LoginContract.LoginView> viewProvider;

    public LoginPresenter_MembersInjector(dagger.internal.Provider<LoginContract.LoginView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<LoginPresenter> createFromFactory(javax.inject.Provider<LoginContract.LoginView> viewProvider) {
        return new LoginPresenter_MembersInjector(Providers.asDaggerProvider(viewProvider));
    }

    public static MembersInjector<LoginPresenter> create(dagger.internal.Provider<LoginContract.LoginView> viewProvider) {
        return new LoginPresenter_MembersInjector(viewProvider);
    }

    /**
     * Calling this again replaces the view with the provider's current value.
     */
    @Override
    public void injectMembers(LoginPresenter instance) {
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
    }
}
