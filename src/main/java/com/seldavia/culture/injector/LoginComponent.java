/*
 * Dagger component that fills LoginActivity's injected members from LoginModule's bindings.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.LoginActivity;

import dagger.Component;

@Component(modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
