package com.seldavia.culture.injector;

import com.seldavia.culture.fragment.NewsContentSelfFragment;
import dagger.Component;

/**
 * Dagger component that injects NewsContentSelfFragment using ActivityModule.
 */
@Component(modules = ActivityModule.class)
public interface NewsContentSelfComponentContract {
    void inject(NewsContentSelfFragment fragment);
}
