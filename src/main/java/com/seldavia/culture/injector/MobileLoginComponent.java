/*
 * Dagger component that injects MobileLoginActivity using bindings from MobileLoginModule.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.MobileLoginActivity;

import dagger.Component;

@Component(modules = MobileLoginModule.class)
public interface MobileLoginComponent {
    void inject(MobileLoginActivity activity);
}
