/*
 * Sets the ArticleView on a SubmitPresenter that already exists, for Dagger. injectMembers fetches
 * a view from the provider and stores it with BaseRxPresenter_MembersInjector.injectView. No
 * presenter is created here, so one must exist before injection. create adapts a
 * javax.inject.Provider through Providers.asDaggerProvider; createFromProvider uses a Dagger
 * provider unchanged.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.ArticleContract;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SubmitPresenterMembersInjector implements MembersInjector<SubmitPresenter> {
  private final dagger.internal.Provider<ArticleContract.ArticleView> viewProvider;

  public SubmitPresenterMembersInjector(dagger.internal.Provider<ArticleContract.ArticleView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SubmitPresenter> create(javax.inject.Provider<ArticleContract.ArticleView> viewProvider) {
    return new SubmitPresenterMembersInjector(dagger.internal.Providers.asDaggerProvider(viewProvider));
  }

  public static MembersInjector<SubmitPresenter> createFromProvider(
      dagger.internal.Provider<ArticleContract.ArticleView> viewProvider) {
    return new SubmitPresenterMembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SubmitPresenter instance) {
    // The provider is asked on every call, so separate injections may receive different views.
    BaseRxPresenter_MembersInjector.injectView(instance, viewProvider.get());
  }
}
