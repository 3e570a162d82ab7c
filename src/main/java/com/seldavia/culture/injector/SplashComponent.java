/*
 * Dagger component interface that injects SplashActivity with bindings from SplashModule.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.SplashActivity;
import dagger.Component;

@Component(modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
