/*
 * Dagger component interface injecting NewsCommentFragment from NewsCommentModule;
 * NewsCommentComponent implements it.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.fragment.NewsCommentFragment;
import dagger.Component;

@Component(modules = NewsCommentModule.class)
public interface NewsCommentComponentContract {
    void inject(NewsCommentFragment fragment);
}
