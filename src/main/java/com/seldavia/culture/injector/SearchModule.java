/*
 * Dagger module that stores the SearchContract.SearchView given to its constructor and returns it
 * from provideView.
 */
package com.seldavia.culture.injector;

import contracts.SearchContract;
import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private SearchContract.SearchView view;
    public SearchModule(SearchContract.SearchView SearchView){
        view=SearchView;
    }
    @Provides
    SearchContract.SearchView provideView(){
        return view;
    }
}
