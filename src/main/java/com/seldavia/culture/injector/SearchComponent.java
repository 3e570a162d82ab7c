/*
 * Dagger component interface that injects SearchActivity using bindings from SearchModule.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.SearchActivity;
import dagger.Component;

@Component(modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
