/*
 * Dagger module that holds the MySaveContract.MySaveView passed in and returns that reference from
 * provideView.
 */
package com.seldavia.culture.injector;

import contracts.MySaveContract;
import dagger.Module;
import dagger.Provides;

@Module
public class NewsSaveModule {
    private MySaveContract.MySaveView view;
    public NewsSaveModule(MySaveContract.MySaveView MySaveView){
        view=MySaveView;
    }
    @Provides
    MySaveContract.MySaveView provideView(){
        return view;
    }
}
