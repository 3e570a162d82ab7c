/*
 * Dagger module that supplies the JieZhenView passed in at construction, returning that one object
 * each time provideView runs.
 */
package com.seldavia.culture.injector;

import contracts.JieZhenContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsJieZhenModule {
    private JieZhenContract.JieZhenView view;

    public NewsJieZhenModule(JieZhenContract.JieZhenView provider){
        this.view =provider;
    }

    @Provides
    JieZhenContract.JieZhenView provideView(){
        return view;
    }
}
