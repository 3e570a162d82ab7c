/*
 * Offers NewsCommentModule's CommentView binding as a Factory, through create and get, or through
 * the static provideView used by NewsCommentComponent. Every path calls the module's provideView
 * without caching.
 */
package com.seldavia.culture.injector;

import contracts.CommentContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsCommentModuleFactory implements Factory<CommentContract.CommentView>{
    private final NewsCommentModule module;

    public NewsCommentModuleFactory(NewsCommentModule module) {
        this.module = module;
    }

    @Override
    public CommentContract.CommentView get() {
        return provideView(module);
    }

    public static NewsCommentModuleFactory create(NewsCommentModule module) {
        return new NewsCommentModuleFactory(module);
    }

    public static CommentContract.CommentView provideView(NewsCommentModule module) {
        // A null result from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
