/*
 * Dagger module that hands the AuthView passed to its constructor to whatever needs that view.
 */
package com.seldavia.culture.injector;

import contracts.AuthContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CoreModule {

    private AuthContract.AuthView provider;

    public CoreModule(AuthContract.AuthView provider) {
        this.provider = provider;
    }

    @Provides
    AuthContract.AuthView provideCore() {
        return provider;
    }


}
