package com.seldavia.culture.injector;

import contracts.LoginContract;

import dagger.Module;
import dagger.Provides;

/**
 * 登录
 */
@Module
public class LoginModule {
    /**
     * Returned unchanged from provideView; the caller's view is what gets injected.
     */
    private LoginContract.LoginView provider;

    public LoginModule(LoginContract.LoginView provider) {
        this.provider = provider;
    }

    @Provides
    LoginContract.LoginView provideView() {
        return provider;
    }
}
