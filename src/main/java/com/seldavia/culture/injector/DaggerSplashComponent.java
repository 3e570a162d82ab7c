/*
 * Injects SplashActivity with a VersionPresenter whose view comes from the SplashModule given to
 * the builder. build needs that module, and each inject call asks VersionPresenterFactory for a
 * presenter, wires its view and writes it into the activity's presenter field.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.SplashActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.VersionPresenter;
import com.seldavia.culture.presenter.VersionPresenterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSplashComponent {
  private DaggerSplashComponent() {}

  public static SplashComponentBuilder builder() {
    return new SplashComponentBuilder();
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashComponentImpl self = this;

    private final SplashModule module;

    private SplashComponentImpl(SplashModule moduleParam) {

      this.module = moduleParam;
    }

    private VersionPresenter getPresenter() {
      return injectPresenter(VersionPresenterFactory.newVersionPresenter());
    }

    private VersionPresenter injectPresenter(VersionPresenter instance) {
      BaseRxPresenter_MembersInjector.injectView(instance, SplashModuleFactory.provideView(module));
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseMvvpActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * Calling this again overwrites the activity's presenter with one from a fresh getPresenter
     * call.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  public static final class SplashComponentBuilder {
    private SplashModule module;

    private SplashComponentBuilder() {
    }

    public SplashComponentBuilder splashModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException when splashModule was never called, since the module is the
     * only requirement.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(module, SplashModule.class);
      return new SplashComponentImpl(module);
    }
  }
}
