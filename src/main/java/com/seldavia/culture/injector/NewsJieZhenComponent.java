package com.seldavia.culture.injector;

import com.seldavia.culture.fragment.NewsJieZhenFragment;

import dagger.Component;

/**
 * Needs a NewsJieZhenModule instance, since that module has no default constructor.
 */
@Component(modules = NewsJieZhenModule.class)
public interface NewsJieZhenComponent {
    void inject(NewsJieZhenFragment fragment);
}
