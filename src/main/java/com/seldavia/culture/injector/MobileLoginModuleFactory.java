/*
 * Exposes MobileLoginModule's view binding two ways: as a Factory instance whose get delegates to
 * the static provideView, or through provideView called directly. Both routes call the module's
 * provideView and fail with NullPointerException if it returns null.
 */
package com.seldavia.culture.injector;

import contracts.RegisterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MobileLoginModuleFactory implements Factory<RegisterContract.RegisterView> {
    private final MobileLoginModule module;

    public MobileLoginModuleFactory(MobileLoginModule module) {
        this.module = module;
    }

    @Override
    public RegisterContract.RegisterView get() {
        // Each get asks the module again; nothing is cached.
        return provideView(module);
    }

    public static MobileLoginModuleFactory create(MobileLoginModule module) {
        return new MobileLoginModuleFactory(module);
    }

    /**
     * Used by DaggerMobileLoginComponent directly, without creating a factory.
     */
    public static RegisterContract.RegisterView provideView(MobileLoginModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
