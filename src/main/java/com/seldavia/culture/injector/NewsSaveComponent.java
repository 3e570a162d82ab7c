/*
 * Implements NewsSaveComponentContract for NewsSaveActivity. After newsSaveModule and build, each
 * inject creates a SavePresenter with SavePresenterFactory.newInstance, gives it the
 * MySaveContract.MySaveView held by NewsSaveModule through NewsSaveModuleFactory.provideView, and
 * then sets it on the activity. The module is the only state.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.NewsSaveActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.SavePresenter;
import com.seldavia.culture.presenter.SavePresenterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewsSaveComponent {
    private NewsSaveComponent() {}

    public static NewsSaveComponentBuilder builder() {
        return new NewsSaveComponentBuilder();
    }

    private static final class NewsSaveComponentImpl implements NewsSaveComponentContract {
        /**
         * Self-reference; not read.
         */
        private final NewsSaveComponentImpl self = this;
        /**
         * Set once by build and read on every inject.
         */
        private final NewsSaveModule module;

        private NewsSaveComponentImpl(NewsSaveModule module) {
            this.module = module;
        }

        @Override
        public void inject(NewsSaveActivity activity) {
            injectActivity(activity);
        }

        private NewsSaveActivity injectActivity(NewsSaveActivity instance) {
            // The presenter gets its view before the activity gets the presenter.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private SavePresenter createPresenter() {
            // A new SavePresenter each time; none is shared between injections.
            SavePresenter instance = SavePresenterFactory.newInstance();
            return injectPresenter(instance);
        }

        private SavePresenter injectPresenter(SavePresenter instance) {
            // NullPointerException if the module holds a null view, and the activity then gets no
            // presenter.
            BaseRxPresenter_MembersInjector.injectView(instance, NewsSaveModuleFactory.provideView(module));
            return instance;
        }
    }

    public static final class NewsSaveComponentBuilder {
        private NewsSaveModule module;

        private NewsSaveComponentBuilder() {}

        public NewsSaveComponentBuilder newsSaveModule(NewsSaveModule module) {
            // Rejects null with NullPointerException; a repeat call replaces the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NewsSaveComponentContract build() {
            // IllegalStateException if newsSaveModule was skipped.
            Preconditions.checkBuilderRequirement(module, NewsSaveModule.class);
            return new NewsSaveComponentImpl(module);
        }
    }
}
