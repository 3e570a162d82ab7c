package com.seldavia.culture.injector;

import com.seldavia.culture.activity.NewsListActivity;
import dagger.Component;

/**
 * Dagger component that injects NewsListActivity using NewslistModule.
 */
@Component(modules = NewslistModule.class)
public interface NewsListComponentContract {
    /**
     * Callers must use the name injectActivity, not inject, for this component.
     */
    void injectActivity(NewsListActivity activity);
}
