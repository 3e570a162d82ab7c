/*
 * Injects BindStatusActivity. The builder takes a CoreModule and refuses null, and build throws if
 * none was given. inject obtains a BindPresenter, sets its view from the CoreModule through
 * CoreModule_ProvideFactory, and only then assigns it to the activity's presenter field.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.BindStatusActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.BindPresenter;
import com.seldavia.culture.presenter.BindPresenterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBindStatusComponent {
  private DaggerBindStatusComponent() {}

  public static BindStatusComponentBuilder builder() {
    return new BindStatusComponentBuilder();
  }

  private static final class BindStatusComponentImpl implements BindStatusComponent {
    private final BindStatusComponentImpl self = this;

    private final CoreModule module;

    private BindStatusComponentImpl(CoreModule moduleParam) {

      this.module = moduleParam;
    }

    /**
     * Nothing is cached here: each call asks BindPresenterFactory again, so injecting twice asks
     * twice.
     */
    private BindPresenter getPresenter() {
      return injectPresenter(BindPresenterFactory.newBindPresenter());
    }

    private BindPresenter injectPresenter(BindPresenter instance) {
      BaseRxPresenter_MembersInjector.injectView(instance, CoreModule_ProvideFactory.proxyProvideCore(module));
      return instance;
    }

    private BindStatusActivity injectBindStatusActivity(BindStatusActivity instance) {
      BaseMvvpActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(BindStatusActivity activity) {
      injectBindStatusActivity(activity);
    }
  }

  public static final class BindStatusComponentBuilder {
    private CoreModule module;

    private BindStatusComponentBuilder() {
    }

    public BindStatusComponentBuilder coreModule(CoreModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Example: builder().build() without a coreModule call fails here with IllegalStateException
     * naming CoreModule.
     */
    public BindStatusComponent build() {
      Preconditions.checkBuilderRequirement(module, CoreModule.class);
      return new BindStatusComponentImpl(module);
    }
  }
}
