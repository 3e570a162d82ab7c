/*
 * Declares a Dagger component that fills a BindStatusActivity using bindings from CoreModule.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.BindStatusActivity;
import dagger.Component;

@Component(modules = CoreModule.class)
public interface BindStatusComponent {
    void inject(BindStatusActivity activity);
}
