/*
 * Supplies SplashModule's BannerView2 binding either as a Factory, via create and get, or through
 * the static provideView. Each path calls the module's provideView anew, without caching.
 */
package com.seldavia.culture.injector;

import contracts.BannerContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashModuleFactory implements Factory<BannerContract.BannerView2> {
    private final SplashModule module;

    public SplashModuleFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public BannerContract.BannerView2 get() {
        return provideView(module);
    }

    public static SplashModuleFactory create(SplashModule module) {
        return new SplashModuleFactory(module);
    }

    public static BannerContract.BannerView2 provideView(SplashModule module) {
        // A null view from the module throws NullPointerException here, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
