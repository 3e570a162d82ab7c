/*
 * Supplies ModifyPasswordModule's ArticleContract.ArticleView either as a Factory, via create and
 * get, or through the static provideView, which ModifyPasswordComponent calls directly. Both paths
 * end in the module's provideView.
 */
package com.seldavia.culture.injector;

import contracts.ArticleContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModifyPasswordModuleFactory implements Factory<ArticleContract.ArticleView>{
    private final ModifyPasswordModule module;

    public ModifyPasswordModuleFactory(ModifyPasswordModule module) {
        this.module = module;
    }

    @Override
    public ArticleContract.ArticleView get() {
        return provideView(module);
    }

    public static ModifyPasswordModuleFactory create(ModifyPasswordModule module) {
        return new ModifyPasswordModuleFactory(module);
    }

    public static ArticleContract.ArticleView provideView(ModifyPasswordModule module) {
        // Throws NullPointerException if the module returns null, as when it was constructed with
        // a null view.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
