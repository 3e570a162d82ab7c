/*
 * Implements NewsListComponentContract for NewsListActivity. Its public entry point is
 * injectActivity, which calls the private inject; that creates a NewslistPresenter, sets the view
 * taken from the stored NewslistModule through NewslistModule_ProvideViewFactory.proxyProvideView,
 * and then gives the presenter to the activity. The builder must receive a NewslistModule before
 * build, and that module is the only state kept.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.NewsListActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.NewslistPresenter;
import com.seldavia.culture.presenter.NewslistPresenter_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewsListComponent {
    private NewsListComponent() {}

    public static NewsListComponentBuilder builder() {
        return new NewsListComponentBuilder();
    }

    private static final class NewsListComponentImpl implements NewsListComponentContract {
        /**
         * Self-reference; unused.
         */
        private final NewsListComponentImpl self = this;
        /**
         * Fixed at construction and read on each injection.
         */
        private final NewslistModule module;

        private NewsListComponentImpl(NewslistModule module) {
            this.module = module;
        }

        @Override
        public void injectActivity(NewsListActivity activity) {
            // The activity returned by inject is discarded; the call works only through its side
            // effects.
            inject(activity);
        }

        private NewsListActivity inject(NewsListActivity instance) {
            // createPresenter runs first, so the activity receives a presenter that already has
            // its view.
            BaseMvvpActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private NewslistPresenter createPresenter() {
            // A new NewslistPresenter per call, obtained through NewslistPresenter_Factory.
            NewslistPresenter instance = NewslistPresenter_Factory.newInstance();
            return injectPresenter(instance);
        }

        private NewslistPresenter injectPresenter(NewslistPresenter instance) {
            // The view is obtained through NewslistModule's own generated proxy, not a
            // factory in this package.
            BaseRxPresenter_MembersInjector.injectView(instance, NewslistModule_ProvideViewFactory.proxyProvideView(module));
            return instance;
        }
    }

    public static final class NewsListComponentBuilder {
        private NewslistModule module;

        private NewsListComponentBuilder() {}

        public NewsListComponentBuilder newslistModule(NewslistModule module) {
            // A null module throws NullPointerException here.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NewsListComponentContract build() {
            // Throws IllegalStateException if newslistModule was never called.
            Preconditions.checkBuilderRequirement(module, NewslistModule.class);
            return new NewsListComponentImpl(module);
        }
    }
}
