/*
 * Dagger module that stores the CommentContract.CommentView given to its constructor and returns
 * that same object from provideView.
 */
package com.seldavia.culture.injector;

import contracts.CommentContract;
import dagger.Module;
import dagger.Provides;

@Module
public class NewsCommentModule {
    private CommentContract.CommentView view;
    public NewsCommentModule(CommentContract.CommentView commentView){
        view=commentView;
    }
    @Provides
    CommentContract.CommentView provideView(){
        return view;
    }
}
