package com.seldavia.culture.injector;

import contracts.JieZhenContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsJieZhenModule {
    /**
     * Holds the view handed in by the caller; it is provided as is on every request.
     */
    private JieZhenContract.JieZhenView presenterProvider;

    public NewsJieZhenModule(JieZhenContract.JieZhenView provider){
        this.presenterProvider =provider;
    }

    @Provides
    JieZhenContract.JieZhenView provideNewsJieZhenPresenter(){
        return presenterProvider;
    }
}
