/*
 * Gives NewsSaveModule's MySaveView binding either as a Factory, made by create and read by get,
 * or through the static provideView that NewsSaveComponent calls. Each path calls the module anew.
 */
package com.seldavia.culture.injector;

import contracts.MySaveContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsSaveModuleFactory implements Factory<MySaveContract.MySaveView>{
    private final NewsSaveModule module;

    public NewsSaveModuleFactory(NewsSaveModule module) {
        this.module = module;
    }

    @Override
    public MySaveContract.MySaveView get() {
        return provideView(module);
    }

    public static NewsSaveModuleFactory create(NewsSaveModule module) {
        return new NewsSaveModuleFactory(module);
    }

    public static MySaveContract.MySaveView provideView(NewsSaveModule module) {
        // A null view from the module throws NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
