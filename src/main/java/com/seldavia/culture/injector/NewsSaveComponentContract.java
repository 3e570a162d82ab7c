/*
 * Dagger component interface that injects NewsSaveActivity from NewsSaveModule; NewsSaveComponent
 * implements it.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.NewsSaveActivity;
import dagger.Component;

@Component(modules = NewsSaveModule.class)
public interface NewsSaveComponentContract {
    void inject(NewsSaveActivity activity);
}
