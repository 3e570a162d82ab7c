/*
 * Dagger component that fills RegisterActivity's injected members from RegisterModule.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.RegisterActivity;

import dagger.Component;

@Component(modules =RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
