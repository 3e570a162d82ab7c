/*
 * Dagger component injecting UserActivity with bindings from UserModule.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.UserActivity;

import dagger.Component;

@Component(modules = UserModule.class)
public interface UserComponent {
    void inject(UserActivity activity);
}
