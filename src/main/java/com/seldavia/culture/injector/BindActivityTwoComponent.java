/*
 * Dagger component that injects BindActivityTwoActivity using the bindings RegisterModule
 * provides.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.BindActivityTwoActivity;

import dagger.Component;

@Component(modules =RegisterModule.class)
public interface BindActivityTwoComponent {
    void inject(BindActivityTwoActivity activity);
}
