/*
 * Creates a new CommentPresenter on every get() call and injects its CommentContract.CommentView
 * from the stored provider before returning it. The two static factories accept a Dagger Provider
 * or a javax.inject.Provider and otherwise behave the same. newCommentPresenter only constructs
 * the presenter, with no injection.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.CommentContract;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final Provider<CommentContract.CommentView> provider;

  public CommentPresenterFactory(Provider<CommentContract.CommentView> provider) {
    this.provider = provider;
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider, so get() can treat both
   * provider kinds alike.
   */
  public static CommentPresenterFactory createFromLazy(
      javax.inject.Provider<CommentContract.CommentView> provider)

 {
    return new CommentPresenterFactory(Providers.asDaggerProvider(provider));
  }

  public static CommentPresenterFactory create(
      Provider<CommentContract.CommentView> provider)

 {
    return new CommentPresenterFactory(provider);
  }

  public static CommentPresenter newCommentPresenter() {
    return new CommentPresenter();
  }

  @Override
  public CommentPresenter get() {
    CommentPresenter instance = newCommentPresenter();
    // The view is fetched from the provider for each new instance, after the constructor has run.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
    return instance;
  }
}
