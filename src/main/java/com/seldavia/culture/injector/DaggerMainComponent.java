/*
 * Implements MainComponent: the builder needs a MainModule, and build wraps it in a
 * MainComponentImpl. Each inject call makes a new ColumnPresenter, sets its view to the ColumnView
 * that MainModule provides, and then stores the presenter on MainActivity. The presenter is fully
 * wired before the activity gets it.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.MainActivity;
import com.seldavia.culture.base.BaseMvvpActivity_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.presenter.ColumnPresenter;
import com.seldavia.culture.presenter.ColumnPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMainComponent {
  private DaggerMainComponent() {}

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl self = this;

    private final MainModule module;

    private MainComponentImpl(MainModule moduleParam) {

      this.module = moduleParam;
    }

    /**
     * A new presenter is made each call, so injecting twice gives two separate presenters.
     */
    private ColumnPresenter getPresenter() {
      return injectPresenter(ColumnPresenter_Factory.newInstance());
    }

    private ColumnPresenter injectPresenter(ColumnPresenter instance) {
      // Passes the view through a not-null check; a MainModule holding a null ColumnView makes
      // inject throw.
      BaseRxPresenter_MembersInjector.injectView(instance, MainModule_ProvideFactory.proxyProvideMain(module));
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseMvvpActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  public static final class MainComponentBuilder {
    private MainModule module;

    private MainComponentBuilder() {
    }

    public MainComponentBuilder mainModule(MainModule module) {
      // Preconditions.checkNotNull checks the module argument as it is stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MainComponent build() {
      // build fails unless mainModule was called first.
      Preconditions.checkBuilderRequirement(module, MainModule.class);
      // The one module passed to the builder backs every inject call.
      return new MainComponentImpl(module);
    }
  }
}
