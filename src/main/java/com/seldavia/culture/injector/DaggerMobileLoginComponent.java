/*
 * Wires MobileLoginActivity: a MobileLoginModule passed to the builder is kept by the component,
 * and each inject builds an AccountPresenter, gives it the module's RegisterContract.RegisterView
 * through MobileLoginModuleFactory.provideView, and then sets it on the activity. build refuses to
 * run without the module, so a built component always holds one.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.MobileLoginActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.AccountPresenter;
import com.seldavia.culture.presenter.AccountPresenter_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for MobileLoginActivity; it builds a fresh AccountPresenter on every
 * inject call.
 */
@DaggerGenerated
public final class DaggerMobileLoginComponent {
    private DaggerMobileLoginComponent() {}

    public static MobileLoginComponentBuilder builder() {
        return new MobileLoginComponentBuilder();
    }

    private static final class MobileLoginComponentImpl implements MobileLoginComponent {
        /**
         * Reference to this instance; nothing reads it.
         */
        private final MobileLoginComponentImpl self = this;
        /**
         * The only state; every inject reads the view from this same module.
         */
        private final MobileLoginModule module;

        private MobileLoginComponentImpl(MobileLoginModule module) {
            this.module = module;
        }

        @Override
        public void inject(MobileLoginActivity activity) {
            injectActivity(activity);
        }

        private MobileLoginActivity injectActivity(MobileLoginActivity instance) {
            // The presenter is wired before the activity sees it; the activity is returned, but
            // inject ignores it.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private AccountPresenter createPresenter() {
            // newInstance creates the presenter without arguments; its view is added afterwards by
            // injectPresenter.
            AccountPresenter instance = AccountPresenter_Factory.newInstance();
            return injectPresenter(instance);
        }

        private AccountPresenter injectPresenter(AccountPresenter instance) {
            // Uses the static provideView, so no factory object is made; a null view from the
            // module throws NullPointerException here, before the activity is touched.
            BaseRxPresenter_MembersInjector.injectView(instance, MobileLoginModuleFactory.provideView(module));
            return instance;
        }
    }

    public static final class MobileLoginComponentBuilder {
        private MobileLoginModule module;

        private MobileLoginComponentBuilder() {}

        public MobileLoginComponentBuilder mobileLoginModule(MobileLoginModule module) {
            // A null module fails here with NullPointerException instead of later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MobileLoginComponent build() {
            // Throws IllegalStateException if mobileLoginModule was never called, since the presenter
            // cannot get a view without the module.
            Preconditions.checkBuilderRequirement(module, MobileLoginModule.class);
            return new MobileLoginComponentImpl(module);
        }
    }
}
