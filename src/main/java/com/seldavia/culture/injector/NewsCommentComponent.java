/*
 * Implements NewsCommentComponentContract to inject NewsCommentFragment. After builder,
 * newsCommentModule and build, each inject creates a CommentPresenter through
 * CommentPresenterFactory.newCommentPresenter, sets the CommentContract.CommentView from the
 * NewsCommentModule on it, and then hands it to the fragment through
 * BaseMvvpFragment_MembersInjector. The module held by the component is its only state.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.base.BaseMvvpFragment_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.fragment.NewsCommentFragment;
import com.seldavia.culture.presenter.CommentPresenter;
import com.seldavia.culture.presenter.CommentPresenterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewsCommentComponent {
    private NewsCommentComponent() {}

    public static NewsCommentComponentBuilder builder() {
        return new NewsCommentComponentBuilder();
    }

    private static final class NewsCommentComponentImpl implements NewsCommentComponentContract {
        /**
         * Self-reference; unused.
         */
        private final NewsCommentComponentImpl self = this;
        /**
         * Read on every inject; all fragments injected by this component get views from this one
         * module.
         */
        private final NewsCommentModule module;

        private NewsCommentComponentImpl(NewsCommentModule module) {
            this.module = module;
        }

        @Override
        public void inject(NewsCommentFragment fragment) {
            injectFragment(fragment);
        }

        private NewsCommentFragment injectFragment(NewsCommentFragment instance){
            // The presenter is wired with its view before the fragment receives it.
            BaseMvvpFragment_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        private CommentPresenter createPresenter() {
            // A fresh presenter per call; fragments never share one through this component.
            CommentPresenter instance = CommentPresenterFactory.newCommentPresenter();
            return injectPresenter(instance);
        }

        private CommentPresenter injectPresenter(CommentPresenter instance) {
            // NullPointerException here if the module's view is null, before the fragment gets
            // anything.
            BaseRxPresenter_MembersInjector.injectView(instance, NewsCommentModuleFactory.provideView(module));
            return instance;
        }
    }

    public static final class NewsCommentComponentBuilder {
        private NewsCommentModule module;

        private NewsCommentComponentBuilder() {}

        public NewsCommentComponentBuilder newsCommentModule(NewsCommentModule module) {
            // Null fails here with NullPointerException; a later call replaces the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NewsCommentComponentContract build() {
            // Throws IllegalStateException when newsCommentModule was skipped.
            Preconditions.checkBuilderRequirement(module, NewsCommentModule.class);
            return new NewsCommentComponentImpl(module);
        }
    }
}
