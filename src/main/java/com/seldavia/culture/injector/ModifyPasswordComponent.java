/*
 * Implements ModifyPasswordComponentContract for ModifyPasswordActivity. A caller runs builder,
 * modifyPasswordModule and build, then inject; each inject makes a SubmitPresenter, gives it the
 * ArticleContract.ArticleView held by the ModifyPasswordModule through
 * ModifyPasswordModuleFactory.provideView, and then sets that presenter on the activity. The
 * module is the only state the component keeps.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.ModifyPasswordActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.SubmitPresenter;
import com.seldavia.culture.presenter.SubmitPresenter_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ModifyPasswordComponent {
    private ModifyPasswordComponent() {}

    public static ModifyPasswordComponentBuilder builder() {
        return new ModifyPasswordComponentBuilder();
    }

    private static final class ModifyPasswordComponentImpl implements ModifyPasswordComponentContract {
        /**
         * Self-reference; unused.
         */
        private final ModifyPasswordComponentImpl self = this;
        /**
         * Set once by the builder and read on every inject.
         */
        private final ModifyPasswordModule module;

        private ModifyPasswordComponentImpl(ModifyPasswordModule module) {
            this.module = module;
        }

        @Override
        public void inject(ModifyPasswordActivity activity) {
            injectActivity(activity);
        }

        private ModifyPasswordActivity injectActivity(ModifyPasswordActivity instance) {
            // createPresenter finishes first, so the activity never receives a presenter without a
            // view.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private SubmitPresenter createPresenter() {
            // A new SubmitPresenter per inject; none is reused.
            SubmitPresenter instance = SubmitPresenter_Factory.newInstance();
            return injectPresenter(instance);
        }

        private SubmitPresenter injectPresenter(SubmitPresenter instance) {
            // A null view from the module throws NullPointerException here, so the activity is
            // left without a presenter.
            BaseRxPresenter_MembersInjector.injectView(instance, ModifyPasswordModuleFactory.provideView(module));
            return instance;
        }
    }

    public static final class ModifyPasswordComponentBuilder {
        private ModifyPasswordModule module;

        private ModifyPasswordComponentBuilder() {}

        public ModifyPasswordComponentBuilder modifyPasswordModule(ModifyPasswordModule module) {
            // Null is rejected immediately with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ModifyPasswordComponentContract build() {
            // Throws IllegalStateException when build runs before modifyPasswordModule.
            Preconditions.checkBuilderRequirement(module, ModifyPasswordModule.class);
            return new ModifyPasswordComponentImpl(module);
        }
    }
}
