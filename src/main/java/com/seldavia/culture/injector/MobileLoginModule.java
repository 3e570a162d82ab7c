/*
 * Dagger module that holds the RegisterContract.RegisterView given to its constructor and returns
 * that same object from provideView whenever asked.
 */
package com.seldavia.culture.injector;

import contracts.RegisterContract;
import dagger.Module;
import dagger.Provides;

@Module
public class MobileLoginModule {
    private RegisterContract.RegisterView view;
    public MobileLoginModule(RegisterContract.RegisterView registerView){
        view=registerView;
    }
    @Provides
    RegisterContract.RegisterView provideView(){
        return view;
    }
}
