package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.CommentContract;
import d0.c_2;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class CommentMembersInjector implements w.g_2<CommentPresenter> {
  private final Provider<CommentContract.CommentView> provider;

  public CommentMembersInjector(Provider<CommentContract.CommentView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a c_2 source as a dagger Provider, so the view is looked up only when a() runs.
   */
  public static w.g_2<CommentPresenter> createFromLazy(
      c_2<CommentContract.CommentView> provider)

 {
    return new CommentMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static w.g_2<CommentPresenter> create(Provider<CommentContract.CommentView> provider)

 {
    return new CommentMembersInjector(provider);
  }

  @Override
  public void a(CommentPresenter instance) {
    // provider.get() is called each time a presenter is injected. The view is never cached here.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
