package com.seldavia.culture.injector;

import contracts.SearchContract;
import dagger.Module;
import dagger.Provides;

/**
 * Supplies the single SearchContract.SearchView passed in at construction.
 */
@Module
public class SearchModule {
    private SearchContract.SearchView builder;
    /**
     * Null is accepted here; the failure surfaces only when the view is provided.
     */
    public SearchModule(SearchContract.SearchView SearchView){
        builder=SearchView;
    }
    @Provides
    SearchContract.SearchView provideBuilder(){
        return builder;
    }
}
