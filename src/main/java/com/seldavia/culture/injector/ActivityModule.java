package com.seldavia.culture.injector;

import contracts.NewsContract;
import dagger.Module;
import dagger.Provides;

/**
 * Supplies the NewsContract.NewsView given at construction to the article graphs.
 */
@Module
public class ActivityModule {
    private NewsContract.NewsView builder;

    public ActivityModule(NewsContract.NewsView newsView){
        builder=newsView;
    }
    @Provides
    NewsContract.NewsView provideBuilder(){
        return builder;
    }
}
