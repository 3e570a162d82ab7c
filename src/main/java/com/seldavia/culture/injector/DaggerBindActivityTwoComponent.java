/*
 * Builds BindActivityTwoComponent instances: a caller takes a builder, passes a RegisterModule to
 * registerModule, calls build and then inject. Each inject creates a RegisterPresenter, sets its
 * view from the module, and only then gives the presenter to the activity. The module is the only
 * state, held by the builder until build and by the component afterwards, so activities injected
 * by one component all draw their views from the same module.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.BindActivityTwoActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.RegisterPresenter;
import com.seldavia.culture.presenter.RegisterPresenter_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for BindActivityTwoActivity. It uses the same RegisterModule view and RegisterPresenter
 * wiring as DaggerRegisterComponent.
 */
@DaggerGenerated
public final class DaggerBindActivityTwoComponent {
    private DaggerBindActivityTwoComponent() {}

    /**
     * Each call returns a fresh builder with no module set, so builders are not shared between
     * components.
     */
    public static BindActivityTwoComponentBuilder builder() {
        return new BindActivityTwoComponentBuilder();
    }

    private static final class BindActivityTwoComponentImpl implements BindActivityTwoComponent {
        /**
         * Self-reference; not read.
         */
        private final BindActivityTwoComponentImpl self = this;
        /**
         * Set once at construction and read on every inject, so one component can inject several
         * activities.
         */
        private final RegisterModule module;

        private BindActivityTwoComponentImpl(RegisterModule module) {
            this.module = module;
        }

        @Override
        public void inject(BindActivityTwoActivity activity) {
            injectActivity(activity);
        }

        private BindActivityTwoActivity injectActivity(BindActivityTwoActivity instance) {
            // createPresenter runs first, so the presenter already has its view when the activity
            // receives it; inject does not use the returned activity.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private RegisterPresenter createPresenter() {
            // A new RegisterPresenter per call; nothing is cached.
            RegisterPresenter instance = RegisterPresenter_Factory.newInstance();
            return injectPresenter(instance);
        }

        private RegisterPresenter injectPresenter(RegisterPresenter instance) {
            // The view is RegisterModule's AccountContract.AccountView via RegisterModule_ProvideRegisterFactory; null
            // throws NullPointerException.
            BaseRxPresenter_MembersInjector.injectView(instance, RegisterModule_ProvideRegisterFactory.provideRegister(module));
            return instance;
        }
    }

    public static final class BindActivityTwoComponentBuilder {
        private RegisterModule module;

        private BindActivityTwoComponentBuilder() {}

        public BindActivityTwoComponentBuilder registerModule(RegisterModule module) {
            // Rejects null at once with NullPointerException; calling it again replaces the
            // earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public BindActivityTwoComponent build() {
            // Throws IllegalStateException if registerModule was skipped.
            Preconditions.checkBuilderRequirement(module, RegisterModule.class);
            return new BindActivityTwoComponentImpl(module);
        }
    }
}
