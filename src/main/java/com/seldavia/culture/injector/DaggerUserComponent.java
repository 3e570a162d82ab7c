/*
 * Injects UserActivity with a ProfilePresenter. After userModule and build, every inject creates a
 * new ProfilePresenter, gives it the view from the stored UserModule through
 * UserModule_ProvideFactory.proxyProvideView, and then passes it to the activity. The UserModule
 * set on the builder is the only state the component keeps.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.UserActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.ProfilePresenter;
import com.seldavia.culture.presenter.ProfilePresenter_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUserComponent {
    private DaggerUserComponent() {}

    public static UserComponentBuilder builder() {
        return new UserComponentBuilder();
    }

    private static final class UserComponentImpl implements UserComponent {
        private final UserComponentImpl self = this;
        /**
         * Fixed at construction; each inject reads its view from this module.
         */
        private final UserModule module;

        private UserComponentImpl(UserModule module) {
            this.module = module;
        }

        @Override
        public void inject(UserActivity activity) {
            injectActivity(activity);
        }

        private UserActivity injectActivity(UserActivity instance) {
            // The view is set on the presenter before the activity gets it.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private ProfilePresenter createPresenter() {
            // No presenter is cached, so two injects give two distinct presenters.
            ProfilePresenter instance = ProfilePresenter_Factory.newInstance();
            return injectPresenter(instance);
        }

        private ProfilePresenter injectPresenter(ProfilePresenter instance) {
            // The view is resolved through UserModule's generated proxy method rather than a
            // factory instance.
            BaseRxPresenter_MembersInjector.injectView(instance, UserModule_ProvideFactory.proxyProvideView(module));
            return instance;
        }
    }

    public static final class UserComponentBuilder {
        private UserModule module;

        private UserComponentBuilder() {}

        public UserComponentBuilder userModule(UserModule module) {
            // A null module throws NullPointerException here.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UserComponent build() {
            // Without userModule, build throws IllegalStateException rather than making a
            // component with no module.
            Preconditions.checkBuilderRequirement(module, UserModule.class);
            return new UserComponentImpl(module);
        }
    }
}
