/*
 * Implements NewsJieZhenComponent for a fragment instead of an activity: the builder needs a
 * NewsJieZhenModule, and build wraps it in a NewsJieZhenComponentImpl. Each inject call makes a
 * new JieZhenPresenter and sets its view to the JieZhenView from the module. That presenter then
 * goes to the fragment through BaseMvvpFragment_MembersInjector, so it is wired before the
 * fragment holds it.
 */
package com.seldavia.culture.injector;

import com.seldavia.culture.base.BaseMvvpFragment_MembersInjector;
import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import com.seldavia.culture.fragment.NewsJieZhenFragment;
import com.seldavia.culture.presenter.JieZhenPresenter;
import com.seldavia.culture.presenter.JieZhenPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerNewsJieZhenComponent {
  private DaggerNewsJieZhenComponent() {}

  public static NewsJieZhenComponentBuilder builder() {
    return new NewsJieZhenComponentBuilder();
  }

  private static final class NewsJieZhenComponentImpl implements NewsJieZhenComponent {
    private final NewsJieZhenComponentImpl self = this;

    private final NewsJieZhenModule module;

    private NewsJieZhenComponentImpl(NewsJieZhenModule moduleParam) {

      this.module = moduleParam;
    }

    /**
     * Not cached: each call returns a new presenter, so each injected fragment gets its own.
     */
    private JieZhenPresenter getPresenter() {
      return injectPresenter(JieZhenPresenter_Factory.newInstance());
    }

    private JieZhenPresenter injectPresenter(JieZhenPresenter instance) {
      // The view is null-checked here; a module constructed with a null JieZhenView makes inject
      // throw.
      BaseRxPresenter_MembersInjector.injectView(instance, NewsJieZhenModule_ProvideViewFactory.proxyProvideView(module));
      return instance;
    }

    private NewsJieZhenFragment injectNewsJieZhenFragment(NewsJieZhenFragment instance) {
      // Uses the fragment members injector, not the activity one used by the other components.
      BaseMvvpFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(NewsJieZhenFragment fragment) {
      injectNewsJieZhenFragment(fragment);
    }
  }

  public static final class NewsJieZhenComponentBuilder {
    private NewsJieZhenModule module;

    private NewsJieZhenComponentBuilder() {
    }

    public NewsJieZhenComponentBuilder newsJieZhenModule(NewsJieZhenModule module) {
      // Preconditions.checkNotNull checks the module argument as it is stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public NewsJieZhenComponent build() {
      // build fails unless newsJieZhenModule was called first.
      Preconditions.checkBuilderRequirement(module, NewsJieZhenModule.class);
      // This module instance backs every inject call made on the returned component.
      return new NewsJieZhenComponentImpl(module);
    }
  }
}
