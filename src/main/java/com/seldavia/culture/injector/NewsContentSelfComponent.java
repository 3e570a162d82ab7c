/*
 * Implements NewsContentSelfComponentContract for NewsContentSelfFragment. A caller passes an
 * ActivityModule to the builder, calls build, and then calls inject; each inject creates a
 * NewsPresenter with NewsPresenterFactory.newNewsPresenter, sets the view from the ActivityModule
 * through ActivityModuleFactory.provideView, and then gives the presenter to the fragment.
 * NewscontentComponent wires NewsPresenter from ActivityModule in the same way for an activity.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.base.BaseMvvpFragment_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.fragment.NewsContentSelfFragment;
import com.seldavia.culture.presenter.NewsPresenter;
import com.seldavia.culture.presenter.NewsPresenterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewsContentSelfComponent {
    private NewsContentSelfComponent() {}

    public static NewsContentSelfComponentBuilder builder() {
        return new NewsContentSelfComponentBuilder();
    }

    private static final class NewsContentSelfComponentImpl implements NewsContentSelfComponentContract {
        /**
         * Self-reference; not read.
         */
        private final NewsContentSelfComponentImpl self = this;
        /**
         * The ActivityModule is the only state; each inject reads it again.
         */
        private final ActivityModule module;

        private NewsContentSelfComponentImpl(ActivityModule module) {
            this.module = module;
        }

        @Override
        public void inject(NewsContentSelfFragment fragment) {
            // Each call runs the whole chain again, so a second fragment gets a separate
            // presenter.
            injectFragment(fragment);
        }

        private NewsContentSelfFragment injectFragment(NewsContentSelfFragment instance) {
            // Presenter wiring completes before the fragment receives it.
            BaseMvvpFragment_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private NewsPresenter createPresenter() {
            // No presenter is cached, so each inject yields its own.
            NewsPresenter instance = NewsPresenterFactory.newNewsPresenter();
            return injectPresenter(instance);
        }

        private NewsPresenter injectPresenter(NewsPresenter instance) {
            BaseRxPresenter_MembersInjector.injectView(instance, ActivityModuleFactory.provideView(module));
            return instance;
        }
    }

    public static final class NewsContentSelfComponentBuilder {
        private ActivityModule module;

        private NewsContentSelfComponentBuilder() {}

        public NewsContentSelfComponentBuilder activityModule(ActivityModule module) {
            // Null is rejected with NullPointerException at once.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NewsContentSelfComponentContract build() {
            // Throws IllegalStateException if activityModule was not called.
            Preconditions.checkBuilderRequirement(module, ActivityModule.class);
            return new NewsContentSelfComponentImpl(module);
        }
    }
}
