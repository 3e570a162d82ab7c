/*
 * Dagger module supplying the ColumnView given to its constructor; provideMain returns that same
 * instance each time.
 */
package com.seldavia.culture.injector;

import contracts.ColumnContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private ColumnContract.ColumnView provider;

    public MainModule(ColumnContract.ColumnView provider){
        this.provider = provider;
    }

    @Provides
    ColumnContract.ColumnView provideMain(){
        return provider;
    }

}
