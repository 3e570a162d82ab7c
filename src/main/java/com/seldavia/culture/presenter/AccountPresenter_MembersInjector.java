/*
 * Dagger members injector that sets the view on an AccountPresenter created elsewhere. It holds
 * one RegisterContract view provider, taken as is by create or adapted from a
 * javax.inject.Provider by createFromFactory. injectMembers delegates the assignment to
 * BaseRxPresenter_MembersInjector.injectView.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.RegisterContract;
import dagger.MembersInjector;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
    private final dagger.internal.Provider<RegisterContract.RegisterView> viewProvider;

    public AccountPresenter_MembersInjector(dagger.internal.Provider<RegisterContract.RegisterView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<AccountPresenter> createFromFactory(javax.inject.Provider<RegisterContract.RegisterView> viewProvider) {
        return new AccountPresenter_MembersInjector(Providers.asDaggerProvider(viewProvider));
    }

    public static MembersInjector<AccountPresenter> create(dagger.internal.Provider<RegisterContract.RegisterView> viewProvider) {
        return new AccountPresenter_MembersInjector(viewProvider);
    }

    /**
     * The provider is asked again on each call, so every injection receives whatever view it
     * returns at that moment.
     */
    @Override
    public void injectMembers(AccountPresenter instance) {
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
    }
}
