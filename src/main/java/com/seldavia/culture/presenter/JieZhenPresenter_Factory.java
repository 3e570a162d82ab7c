/*
 * Dagger factory that produces JieZhenPresenter instances with their view already set. The two
 * static creators only choose how the view provider is obtained: createFromFactory wraps a
 * javax.inject.Provider via Providers.asDaggerProvider. get() always constructs a new presenter
 * and then runs BaseRxPresenter_MembersInjector.injectView on it.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.JieZhenContract;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JieZhenPresenter_Factory implements Factory<JieZhenPresenter> {
    private final dagger.internal.Provider<JieZhenContract.JieZhenView> viewProvider;

    public JieZhenPresenter_Factory(dagger.internal.Provider<JieZhenContract.JieZhenView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static JieZhenPresenter_Factory createFromFactory(javax.inject.Provider<JieZhenContract.JieZhenView> viewProvider) {
        return new JieZhenPresenter_Factory(Providers.asDaggerProvider(viewProvider));
    }

    public static JieZhenPresenter_Factory create(dagger.internal.Provider<JieZhenContract.JieZhenView> viewProvider) {
        return new JieZhenPresenter_Factory(viewProvider);
    }

    public static JieZhenPresenter newInstance() {
        return new JieZhenPresenter();
    }

    /**
     * Injection follows construction here because the presenter constructor takes no view; the
     * view arrives only through injectView.
     */
    @Override
    public JieZhenPresenter get() {
        JieZhenPresenter instance = newInstance();
        BaseRxPresenter_MembersInjector.injectView(instance, this.viewProvider.get());
        return instance;
    }
}
