/*
 * Dagger factory for ProfilePresenter. It keeps one PersonalContract view provider, passed
 * directly to create or adapted from a javax.inject.Provider by createFromFactory. get()
 * constructs a presenter and injects the view through BaseRxPresenter_MembersInjector before
 * returning it, so all five profile requests have a view to report to.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.PersonalContract;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final dagger.internal.Provider<PersonalContract.PersonalView> viewProvider;

    public ProfilePresenter_Factory(dagger.internal.Provider<PersonalContract.PersonalView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ProfilePresenter_Factory createFromFactory(javax.inject.Provider<PersonalContract.PersonalView> viewProvider) {
        return new ProfilePresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static ProfilePresenter_Factory create(dagger.internal.Provider<PersonalContract.PersonalView> viewProvider) {
        return new ProfilePresenter_Factory(viewProvider);
    }

    public static ProfilePresenter newInstance() {
        return new ProfilePresenter();
    }

    /**
     * Each call returns a new presenter; injection runs after construction because the constructor
     * takes no view.
     */
    @Override
    public ProfilePresenter get() {
        ProfilePresenter instance = newInstance();
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
