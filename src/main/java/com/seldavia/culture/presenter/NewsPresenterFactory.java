/*
 * Builds a new NewsPresenter on every get() call and injects its NewsContract.NewsView from the
 * stored provider before returning it. The two static factories accept a Dagger Provider or a
 * javax.inject.Provider and are otherwise the same. newNewsPresenter only runs the constructor.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.NewsContract;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.NewsView> provider;

  public NewsPresenterFactory(Provider<NewsContract.NewsView> provider) {
    this.provider = provider;
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider, so get() works the same for
   * both sources.
   */
  public static NewsPresenterFactory createFromLazy(
      javax.inject.Provider<NewsContract.NewsView> provider)

 {
    return new NewsPresenterFactory(Providers.asDaggerProvider(provider));
  }

  public static NewsPresenterFactory create(
      Provider<NewsContract.NewsView> provider)

 {
    return new NewsPresenterFactory(provider);
  }

  public static NewsPresenter newNewsPresenter() {
    return new NewsPresenter();
  }

  @Override
  public NewsPresenter get() {
    NewsPresenter instance = newNewsPresenter();
    // The provider is asked for the view again on every get(), once per new presenter.
    BaseRxPresenter_MembersInjector.injectView(instance, provider.get());
    return instance;
  }
}
