/*
 * Implements UserInviteListComponent: the builder needs a UserInviteListModule, and build wraps it
 * in a UserInviteListComponentImpl. Each inject call makes a new InviteListPresenter through
 * InviteListPresenterFactory and sets its view to the value from the module's provider, passed
 * through a not-null check. That presenter is then stored on UserInviteListActivity, so the view
 * is set before the activity holds the presenter.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.UserInviteListActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.InviteListPresenter;
import com.seldavia.culture.presenter.InviteListPresenterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUserInviteListComponent {
  private DaggerUserInviteListComponent() {}

  public static UserInviteListComponentBuilder builder() {
    return new UserInviteListComponentBuilder();
  }

  private static final class UserInviteListComponentImpl implements UserInviteListComponent {
    private final UserInviteListComponentImpl self = this;

    /**
     * The view comes from UserInviteListModule's provider method.
     */
    private final UserInviteListModule module;

    private UserInviteListComponentImpl(UserInviteListModule moduleParam) {

      this.module = moduleParam;
    }

    /**
     * A new presenter is made each call; nothing is shared between injected activities.
     */
    private InviteListPresenter getPresenter() {
      return injectPresenter(InviteListPresenterFactory.newInviteListPresenter());
    }

    private InviteListPresenter injectPresenter(InviteListPresenter instance) {
      // The value goes through proxyProvidePresenter's not-null check before it becomes the
      // presenter's view, so a null there makes inject throw.
      BaseRxPresenter_MembersInjector.injectView(instance, UserInviteListModule_ProvidePresenterFactory.proxyProvidePresenter(module));
      return instance;
    }

    private UserInviteListActivity injectUserInviteListActivity(UserInviteListActivity instance) {
      BaseMvvpActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(UserInviteListActivity activity) {
      injectUserInviteListActivity(activity);
    }
  }

  public static final class UserInviteListComponentBuilder {
    private UserInviteListModule module;

    private UserInviteListComponentBuilder() {
    }

    public UserInviteListComponentBuilder userInviteListModule(UserInviteListModule module) {
      // Preconditions.checkNotNull checks the module argument as it is stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserInviteListComponent build() {
      // build fails unless userInviteListModule was called first.
      Preconditions.checkBuilderRequirement(module, UserInviteListModule.class);
      // The same module instance is used for every inject call on this component.
      return new UserInviteListComponentImpl(module);
    }
  }
}
