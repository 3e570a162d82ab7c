/*
 * Implements BindActivityFirstComponent: the builder takes a required CoreModule, build returns a
 * BindFirstComponentImpl holding it, and inject wires the activity. On each inject call, a new
 * BindPresenter is made through BindPresenterFactory and given the AuthView from CoreModule as its
 * view. That presenter is then stored on the activity, so its setup is finished before the
 * activity receives it.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.activity.BindActivityFirst;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.BindPresenter;
import com.seldavia.culture.presenter.BindPresenterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBindFirstComponent {
  private DaggerBindFirstComponent() {}

  public static BindFirstComponentBuilder builder() {
    return new BindFirstComponentBuilder();
  }

  private static final class BindFirstComponentImpl implements BindActivityFirstComponent {
    private final BindFirstComponentImpl self = this;

    private final CoreModule module;

    private BindFirstComponentImpl(CoreModule moduleParam) {

      this.module = moduleParam;
    }

    /**
     * No caching: every call makes a new presenter, so two injected activities get two presenters.
     */
    private BindPresenter getPresenter() {
      return injectPresenter(BindPresenterFactory.newBindPresenter());
    }

    private BindPresenter injectPresenter(BindPresenter instance) {
      // The view passes a not-null check here; a CoreModule built with a null AuthView makes
      // inject throw.
      BaseRxPresenter_MembersInjector.injectView(instance, CoreModule_ProvideFactory.proxyProvideCore(module));
      return instance;
    }

    private BindActivityFirst injectBindActivityFirst(BindActivityFirst instance) {
      BaseMvvpActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(BindActivityFirst activity) {
      injectBindActivityFirst(activity);
    }
  }

  public static final class BindFirstComponentBuilder {
    private CoreModule module;

    private BindFirstComponentBuilder() {
    }

    public BindFirstComponentBuilder coreModule(CoreModule module) {
      // Preconditions.checkNotNull checks the module argument as it is stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BindActivityFirstComponent build() {
      // build fails unless coreModule was called first, since the module cannot be created here.
      Preconditions.checkBuilderRequirement(module, CoreModule.class);
      // The same module instance serves every later inject call.
      return new BindFirstComponentImpl(module);
    }
  }
}
