package com.seldavia.culture.injector;

import com.seldavia.culture.fragment.NewslistFragment;
import dagger.Component;

/**
 * Dagger component that injects NewslistFragment using NewslistModule.
 */
@Component(modules = NewslistModule.class)
public interface NewslistFragmentComponentContract {
    /**
     * Uses the same module type as NewsListComponentContract, but injects the fragment.
     */
    void injectFragment(NewslistFragment fragment);
}
