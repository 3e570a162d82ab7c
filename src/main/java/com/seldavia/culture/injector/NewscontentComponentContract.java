package com.seldavia.culture.injector;

import com.seldavia.culture.activity.NewscontentActivity;
import dagger.Component;

/**
 * Dagger component that injects NewscontentActivity using ActivityModule.
 */
@Component(modules = ActivityModule.class)
public interface NewscontentComponentContract {
    void inject(NewscontentActivity activity);
}
