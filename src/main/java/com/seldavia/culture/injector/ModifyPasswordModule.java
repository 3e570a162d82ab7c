/*
 * Dagger module that keeps the ArticleContract.ArticleView passed to its constructor and returns
 * that same reference from provideView.
 */
package com.seldavia.culture.injector;

import contracts.ArticleContract;
import dagger.Module;
import dagger.Provides;

@Module
public class ModifyPasswordModule {
    private ArticleContract.ArticleView view;
    public ModifyPasswordModule(ArticleContract.ArticleView ArticleView){
        view=ArticleView;
    }
    @Provides
    ArticleContract.ArticleView provideView(){
        return view;
    }
}
