package com.seldavia.culture.injector;

import contracts.NewsContract;
import dagger.Module;
import dagger.Provides;

/**
 * Supplies the NewsContract.NewsView given at construction to the article graphs.
 */
@Module
public class ActivityModule {
    private NewsContract.NewsView view;

    public ActivityModule(NewsContract.NewsView newsView){
        view=newsView;
    }
    /**
     * Returns the view given at construction. A null value fails in
     * ActivityModuleFactory.provideView.
     */
    @Provides
    NewsContract.NewsView provideView(){
        return view;
    }
}
