/*
 * Dagger module that supplies the AccountView given to its constructor; provideRegister returns
 * that one instance on every call.
 */
package com.seldavia.culture.injector;

import contracts.AccountContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private AccountContract.AccountView provider;

    public RegisterModule(AccountContract.AccountView provider){
        this.provider =provider;
    }

    @Provides
    AccountContract.AccountView provideRegister(){
        return  provider;
    }
}
