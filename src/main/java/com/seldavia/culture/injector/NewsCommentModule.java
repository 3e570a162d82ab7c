package com.seldavia.culture.injector;

import contracts.CommentContract;
import dagger.Module;
import dagger.Provides;

/**
 * Supplies the single CommentContract.CommentView passed in at construction.
 */
@Module
public class NewsCommentModule {
    private CommentContract.CommentView builder;
    /**
     * Null is stored as is; it fails only when the factory checks the provided value.
     */
    public NewsCommentModule(CommentContract.CommentView commentView){
        builder=commentView;
    }
    @Provides
    CommentContract.CommentView provideBuilder(){
        return builder;
    }
}
