package com.seldavia.culture.injector;

import com.seldavia.culture.activity.UserInviteListActivity;

import dagger.Component;

/**
 * Needs an ActivityModule2 instance, since that module has no default constructor.
 */
@Component(modules = ActivityModule2.class)
public interface UserInviteListComponent {
    void inject(UserInviteListActivity activity);
}
