package com.seldavia.culture.injector;

import com.seldavia.culture.fragment.NewslistFragment;
import dagger.Component;

/**
 * Dagger component that injects NewslistFragment using SecondPresenterModule.
 */
@Component(modules = SecondPresenterModule.class)
public interface NewslistFragmentComponentContract {
    void injectFragment(NewslistFragment fragment);
}
