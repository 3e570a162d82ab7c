/*
 * Implements LoginComponent: the builder needs a LoginModule, and build wraps it in a
 * LoginComponentImpl. Each inject call makes a new LoginPresenter, sets its view to the LoginView
 * that LoginModule provides, and then hands that presenter to the LoginActivity. The view is set
 * before the presenter reaches the activity.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.LoginActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.LoginPresenter;
import com.seldavia.culture.presenter.LoginPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {}

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl self = this;

    private final LoginModule module;

    private LoginComponentImpl(LoginModule moduleParam) {

      this.module = moduleParam;
    }

    /**
     * Returns a new presenter on each call; no instance is shared between inject calls.
     */
    private LoginPresenter getPresenter() {
      return injectPresenter(LoginPresenter_Factory.newInstance());
    }

    private LoginPresenter injectPresenter(LoginPresenter instance) {
      // The view is null-checked on the way in, so a LoginModule built with a null view makes
      // inject throw.
      BaseRxPresenter_MembersInjector.injectView(instance, LoginModule_ProvideFactory.proxyProvideView(module));
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseMvvpActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  public static final class LoginComponentBuilder {
    private LoginModule module;

    private LoginComponentBuilder() {
    }

    public LoginComponentBuilder loginModule(LoginModule module) {
      // Preconditions.checkNotNull checks the module argument as it is stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LoginComponent build() {
      // build fails unless loginModule was called first.
      Preconditions.checkBuilderRequirement(module, LoginModule.class);
      // The stored module is reused for every inject call on this component.
      return new LoginComponentImpl(module);
    }
  }
}
