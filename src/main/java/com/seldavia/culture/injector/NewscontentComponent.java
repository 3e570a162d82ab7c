/*
 * Implements NewscontentComponentContract for NewscontentActivity, with the same NewsPresenter and
 * ActivityModule wiring that NewsContentSelfComponent uses for a fragment. After activityModule
 * and build, each inject creates a NewsPresenter, sets its view from
 * ActivityModuleFactory.provideView, and then sets the presenter on the activity. The
 * ActivityModule is the only state.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.NewscontentActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.NewsPresenter;
import com.seldavia.culture.presenter.NewsPresenterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewscontentComponent {
    private NewscontentComponent() {}

    public static NewscontentComponentBuilder builder() {
        return new NewscontentComponentBuilder();
    }

    private static final class NewscontentComponentImpl implements NewscontentComponentContract {
        private final NewscontentComponentImpl self = this;
        /**
         * Set once; every inject reads its view from this module.
         */
        private final ActivityModule module;

        private NewscontentComponentImpl(ActivityModule module) {
            this.module = module;
        }

        @Override
        public void inject(NewscontentActivity activity) {
            // A second call repeats the chain and gives that activity its own presenter.
            injectActivity(activity);
        }

        private NewscontentActivity injectActivity(NewscontentActivity instance) {
            // The presenter has its view before the activity receives it.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private NewsPresenter createPresenter() {
            NewsPresenter instance = NewsPresenterFactory.newNewsPresenter();
            return injectPresenter(instance);
        }

        private NewsPresenter injectPresenter(NewsPresenter instance) {
            BaseRxPresenter_MembersInjector.injectView(instance, ActivityModuleFactory.provideView(module));
            return instance;
        }
    }

    public static final class NewscontentComponentBuilder {
        private ActivityModule module;

        private NewscontentComponentBuilder() {}

        public NewscontentComponentBuilder activityModule(ActivityModule module) {
            // Null throws NullPointerException here.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NewscontentComponentContract build() {
            // IllegalStateException if activityModule was never called.
            Preconditions.checkBuilderRequirement(module, ActivityModule.class);
            return new NewscontentComponentImpl(module);
        }
    }
}
