/*
 * Dagger module whose provideView returns the NewslistView object passed to its constructor,
 * unchanged and the same instance on every call.
 */
package com.seldavia.culture.injector;

import contracts.NewslistContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewslistModule {
    private NewslistContract.NewslistView presenterProvider;

    public NewslistModule(NewslistContract.NewslistView presenter){
        this.presenterProvider = presenter;
    }
    @Provides
    NewslistContract.NewslistView provideView(){
        return presenterProvider;
    }
}
