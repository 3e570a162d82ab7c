/*
 * Provides SearchModule's SearchView binding as a Factory through create and get, or through the
 * static provideView. Both paths call the module's provideView on each request.
 */
package com.seldavia.culture.injector;

import contracts.SearchContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchModuleFactory implements Factory<SearchContract.SearchView>{
    private final SearchModule module;

    public SearchModuleFactory(SearchModule module) {
        this.module = module;
    }

    @Override
    public SearchContract.SearchView get() {
        return provideView(module);
    }

    public static SearchModuleFactory create(SearchModule module) {
        return new SearchModuleFactory(module);
    }

    public static SearchContract.SearchView provideView(SearchModule module) {
        // If the module returns null, this throws NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
