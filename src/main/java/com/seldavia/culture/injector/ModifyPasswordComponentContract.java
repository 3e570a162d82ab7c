/*
 * Dagger component interface that injects ModifyPasswordActivity with bindings from
 * ModifyPasswordModule; ModifyPasswordComponent implements it.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.ModifyPasswordActivity;
import dagger.Component;

@Component(modules = ModifyPasswordModule.class)
public interface ModifyPasswordComponentContract {
    void inject(ModifyPasswordActivity activity);
}
