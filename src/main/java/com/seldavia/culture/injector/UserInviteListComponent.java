package com.seldavia.culture.injector;

import com.seldavia.culture.activity.UserInviteListActivity;

import dagger.Component;

/**
 * Needs a UserInviteListModule instance, since that module has no default constructor.
 */
@Component(modules = UserInviteListModule.class)
public interface UserInviteListComponent {
    void inject(UserInviteListActivity activity);
}
