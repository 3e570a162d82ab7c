package com.seldavia.culture.injector;

import contracts.PersonalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    /**
     * Returned unchanged from provideView; the caller's view is what gets injected.
     */
    private PersonalContract.PersonalView provider;

    public UserModule(PersonalContract.PersonalView provider){
        this.provider = provider;
    }

    @Provides
    PersonalContract.PersonalView provideView(){
        return provider;
    }
}
