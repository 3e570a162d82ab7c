/*
 * Dagger component injecting MainActivity with bindings from MainModule.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.MainActivity;

import dagger.Component;

@Component(modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
