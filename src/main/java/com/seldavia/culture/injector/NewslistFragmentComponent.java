/*
 * Implements NewslistFragmentComponentContract for NewslistFragment. Its public method
 * injectFragment calls the private inject, which makes a NewslistPresenter through
 * NewslistPresenter_Factory.newInstance, sets the view from the stored NewslistModule, and then
 * hands the presenter to the fragment through BaseMvvpFragment_MembersInjector. The builder must
 * get the module before build, and the module is the only state kept. NewsListComponent uses the
 * same presenter and module wiring for NewsListActivity.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.base.BaseMvvpFragment_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.fragment.NewslistFragment;
import com.seldavia.culture.presenter.NewslistPresenter;
import com.seldavia.culture.presenter.NewslistPresenter_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for NewslistFragment; each injection builds its own NewslistPresenter from
 * NewslistModule, separate from any activity's presenter.
 */
@DaggerGenerated
public final class NewslistFragmentComponent {
    private NewslistFragmentComponent() {}

    public static NewslistFragmentComponentBuilder builder() {
        return new NewslistFragmentComponentBuilder();
    }

    private static final class NewslistFragmentComponentImpl implements NewslistFragmentComponentContract {
        private final NewslistFragmentComponentImpl self = this;
        /**
         * Fixed at construction and read on every injection.
         */
        private final NewslistModule module;

        private NewslistFragmentComponentImpl(NewslistModule module) {
            this.module = module;
        }

        @Override
        public void injectFragment(NewslistFragment fragment) {
            // The fragment returned by inject is ignored; the call works through its side effects.
            inject(fragment);
        }

        private NewslistFragment inject(NewslistFragment instance) {
            // The presenter already has its view when the fragment receives it.
            BaseMvvpFragment_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private NewslistPresenter createPresenter() {
            // No caching; each call yields a new presenter.
            NewslistPresenter instance = NewslistPresenter_Factory.newInstance();
            return injectPresenter(instance);
        }

        private NewslistPresenter injectPresenter(NewslistPresenter instance) {
            // The view is resolved through NewslistModule's generated proxy method.
            BaseRxPresenter_MembersInjector.injectView(instance, NewslistModule_ProvideViewFactory.proxyProvideView(module));
            return instance;
        }
    }

    public static final class NewslistFragmentComponentBuilder {
        private NewslistModule module;

        private NewslistFragmentComponentBuilder() {}

        public NewslistFragmentComponentBuilder newslistModule(NewslistModule module) {
            // Null is rejected with NullPointerException; a repeat call replaces the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NewslistFragmentComponentContract build() {
            // Throws IllegalStateException if build runs before newslistModule.
            Preconditions.checkBuilderRequirement(module, NewslistModule.class);
            return new NewslistFragmentComponentImpl(module);
        }
    }
}
