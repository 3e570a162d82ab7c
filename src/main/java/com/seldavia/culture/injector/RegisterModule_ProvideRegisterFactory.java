/*
 * Exposes RegisterModule's AccountContract.AccountView binding as a Factory, built by create and
 * read by get, and as the static provideRegister that DaggerRegisterComponent and
 * DaggerBindActivityTwoComponent call directly. Both paths call the module's provideRegister.
 */
package com.seldavia.culture.injector;

import contracts.AccountContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterModule_ProvideRegisterFactory implements Factory<AccountContract.AccountView> {
    private final RegisterModule module;

    public RegisterModule_ProvideRegisterFactory(RegisterModule module) {
        this.module = module;
    }

    @Override
    public AccountContract.AccountView get() {
        return provideRegister(module);
    }

    public static RegisterModule_ProvideRegisterFactory create(RegisterModule module) {
        return new RegisterModule_ProvideRegisterFactory(module);
    }

    public static AccountContract.AccountView provideRegister(RegisterModule module) {
        // A null result throws NullPointerException; nothing is cached, so each call asks the
        // module again.
        return Preconditions.checkNotNullFromProvides(module.provideRegister());
    }
}
