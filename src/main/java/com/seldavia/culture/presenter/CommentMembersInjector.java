/*
 * Injects a CommentContract.CommentView into a CommentPresenter that has already been built. Each
 * time injectMembers runs, the view is taken from the stored Dagger Provider and passed to
 * BaseRxPresenter_MembersInjector.injectView. create accepts a Dagger Provider directly.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.CommentContract;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CommentMembersInjector implements dagger.MembersInjector<CommentPresenter> {
  /**
   * The injector holds this for its whole lifetime and queries it once per injectMembers call.
   */
  private final Provider<CommentContract.CommentView> provider;

  public CommentMembersInjector(Provider<CommentContract.CommentView> provider) {
    this.provider = provider;
  }

  /**
   * This wraps a javax.inject.Provider source as a dagger Provider, so the view is looked up only when injectMembers() runs.
   */
  public static dagger.MembersInjector<CommentPresenter> createFromLazy(
      javax.inject.Provider<CommentContract.CommentView> provider)

 {
    return new CommentMembersInjector(Providers.asDaggerProvider(provider));
  }

  public static dagger.MembersInjector<CommentPresenter> create(Provider<CommentContract.CommentView> provider)

 {
    return new CommentMembersInjector(provider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // Only the view is set here, because CommentPresenter's constructor takes no arguments and the
    // presenter has no other injected state.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
  }
}
