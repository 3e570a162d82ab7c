/*
 * Supplies the InviteView passed to its constructor to Dagger, returning that same object on every
 * request.
 */
package com.seldavia.culture.injector;

import contracts.InviteContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInviteListModule {
    private InviteContract.InviteView presenterProvider;

    public UserInviteListModule(InviteContract.InviteView provider){
        this.presenterProvider = provider;
    }

    @Provides
    InviteContract.InviteView providePresenter(){
        return presenterProvider;
    }
}
