package com.seldavia.culture.injector;

import contracts.InviteContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule2 {
    /**
     * Holds the view handed in by the caller; it is provided as is on every request.
     */
    private InviteContract.InviteView presenterProvider;

    public ActivityModule2(InviteContract.InviteView provider){
        this.presenterProvider = provider;
    }

    @Provides
    InviteContract.InviteView providePresenter(){
        return presenterProvider;
    }
}
