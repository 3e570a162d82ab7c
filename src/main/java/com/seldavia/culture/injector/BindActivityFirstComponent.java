/*
 * Dagger component that fills BindActivityFirst's injected members from CoreModule's bindings.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.BindActivityFirst;

import dagger.Component;

@Component(modules = CoreModule.class)
public interface BindActivityFirstComponent {
   void inject(BindActivityFirst activity);
}
