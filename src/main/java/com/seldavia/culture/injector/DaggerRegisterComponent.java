/*
 * Creates RegisterComponent instances that inject RegisterActivity. The flow is builder,
 * registerModule, build, then inject; inject makes a RegisterPresenter, sets its view from the
 * RegisterModule, and gives the wired presenter to the activity. The RegisterModule is the only
 * state and is fixed once build runs.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.RegisterActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.RegisterPresenter;
import com.seldavia.culture.presenter.RegisterPresenter_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for RegisterActivity, wired the same way as DaggerBindActivityTwoComponent:
 * RegisterModule's view goes into a new RegisterPresenter.
 */
@DaggerGenerated
public final class DaggerRegisterComponent {
    private DaggerRegisterComponent() {}

    public static RegisterComponentBuilder builder() {
        return new RegisterComponentBuilder();
    }

    private static final class RegisterComponentImpl implements RegisterComponent {
        private final RegisterComponentImpl self = this;
        /**
         * Read on each inject, so all activities injected by this component get views from the
         * same module.
         */
        private final RegisterModule module;

        private RegisterComponentImpl(RegisterModule module) {
            this.module = module;
        }

        @Override
        public void inject(RegisterActivity activity) {
            // Calling inject again on another activity repeats the whole chain and gives it a
            // separate presenter.
            injectActivity(activity);
        }

        private RegisterActivity injectActivity(RegisterActivity instance) {
            // The presenter is fully built, with its view, before the activity receives it.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private RegisterPresenter createPresenter() {
            // Each injection creates its own RegisterPresenter.
            RegisterPresenter instance = RegisterPresenter_Factory.newInstance();
            return injectPresenter(instance);
        }

        private RegisterPresenter injectPresenter(RegisterPresenter instance) {
            // The view is resolved through RegisterModule_ProvideRegisterFactory; a null view throws
            // NullPointerException.
            BaseRxPresenter_MembersInjector.injectView(instance, RegisterModule_ProvideRegisterFactory.provideRegister(module));
            return instance;
        }
    }

    public static final class RegisterComponentBuilder {
        private RegisterModule module;

        private RegisterComponentBuilder() {}

        public RegisterComponentBuilder registerModule(RegisterModule module) {
            // Null is rejected here with NullPointerException; a second call overwrites the first
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RegisterComponent build() {
            // Throws IllegalStateException if registerModule was never called, so the component
            // never holds a null module.
            Preconditions.checkBuilderRequirement(module, RegisterModule.class);
            return new RegisterComponentImpl(module);
        }
    }
}
