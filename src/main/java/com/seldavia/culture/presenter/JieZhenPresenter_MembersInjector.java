/*
 * Dagger members injector for an existing JieZhenPresenter. It keeps one JieZhenContract view
 * provider, supplied directly to create or adapted from a javax.inject.Provider by
 * createFromFactory. Each injectMembers call draws a view from it and passes that view to
 * BaseRxPresenter_MembersInjector.injectView.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.JieZhenContract;
import dagger.MembersInjector;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class JieZhenPresenter_MembersInjector implements MembersInjector<JieZhenPresenter> {
    private final dagger.internal.Provider<JieZhenContract.JieZhenView> viewProvider;

    public JieZhenPresenter_MembersInjector(dagger.internal.Provider<JieZhenContract.JieZhenView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<JieZhenPresenter> createFromFactory(javax.inject.Provider<JieZhenContract.JieZhenView> viewProvider) {
        return new JieZhenPresenter_MembersInjector(Providers.asDaggerProvider(viewProvider));
    }

    public static MembersInjector<JieZhenPresenter> create(dagger.internal.Provider<JieZhenContract.JieZhenView> viewProvider) {
        return new JieZhenPresenter_MembersInjector(viewProvider);
    }

    /**
     * Any view already set on the instance is replaced by whatever the provider returns now.
     */
    @Override
    public void injectMembers(JieZhenPresenter instance) {
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
    }
}
