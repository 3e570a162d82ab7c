/*
 * get and the static provideView share one path to the module's provideView, so the view can also
 * be fetched without a factory instance.
 */
package com.seldavia.culture.injector;

import contracts.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the NewsContract.NewsView held by an ActivityModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityModuleFactory implements Factory<NewsContract.NewsView>{
    private final ActivityModule module;

    public ActivityModuleFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public NewsContract.NewsView get() {
        return provideView(module);
    }

    public static ActivityModuleFactory create(ActivityModule module) {
        return new ActivityModuleFactory(module);
    }

    /**
     * checkNotNullFromProvides makes a module built with a null view throw here, when the view is
     * requested rather than when the module is made.
     */
    public static NewsContract.NewsView provideView(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
