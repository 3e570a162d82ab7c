/*
 * Dagger members injector that assigns the view of an existing ColumnPresenter. createFromFactory
 * adapts a javax.inject.Provider with Providers.asDaggerProvider, while create uses a Dagger
 * provider unchanged. Both end in the constructor storing it, and injectMembers hands the provided
 * view to BaseRxPresenter_MembersInjector.injectView.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.ColumnContract;
import dagger.MembersInjector;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ColumnPresenter_MembersInjector implements MembersInjector<ColumnPresenter> {
    private final dagger.internal.Provider<ColumnContract.ColumnView> viewProvider;

    public ColumnPresenter_MembersInjector(dagger.internal.Provider<ColumnContract.ColumnView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<ColumnPresenter> createFromFactory(javax.inject.Provider<ColumnContract.ColumnView> viewProvider) {
        return new ColumnPresenter_MembersInjector(Providers.asDaggerProvider(viewProvider));
    }

    public static MembersInjector<ColumnPresenter> create(dagger.internal.Provider<ColumnContract.ColumnView> viewProvider) {
        return new ColumnPresenter_MembersInjector(viewProvider);
    }

    /**
     * Only the view is set here; nothing else on the presenter is touched.
     */
    @Override
    public void injectMembers(ColumnPresenter instance) {
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
    }
}
