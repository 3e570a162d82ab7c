package com.seldavia.culture.injector;

import com.seldavia.culture.activity.NewsListActivity;
import dagger.Component;

/**
 * Dagger component that injects NewsListActivity using SecondPresenterModule.
 */
@Component(modules = SecondPresenterModule.class)
public interface NewsListComponentContract {
    void injectActivity(NewsListActivity activity);
}
