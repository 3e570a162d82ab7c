/*
 * Lets Dagger build a SavePresenter. get() calls the no-argument constructor and then injects the
 * MySaveView through BaseRxPresenter_MembersInjector, so every call returns a new presenter whose
 * view is already set. create wraps a javax.inject.Provider with Providers.asDaggerProvider;
 * createFromProvider takes a Dagger provider directly.
 */
package com.seldavia.culture.presenter;

import com.seldavia.culture.base.BaseRxPresenter_MembersInjector;
import contracts.MySaveContract;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SavePresenterFactory implements dagger.internal.Factory<SavePresenter> {
  private final dagger.internal.Provider<MySaveContract.MySaveView> viewProvider;

  public SavePresenterFactory(dagger.internal.Provider<MySaveContract.MySaveView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static SavePresenterFactory create(javax.inject.Provider<MySaveContract.MySaveView> viewProvider) {
    return new SavePresenterFactory(dagger.internal.Providers.asDaggerProvider(viewProvider));
  }

  public static SavePresenterFactory createFromProvider(
      dagger.internal.Provider<MySaveContract.MySaveView> viewProvider) {
    return new SavePresenterFactory(viewProvider);
  }

  @Override
  public SavePresenter get() {
    SavePresenter instance = newInstance();
    // Injection comes after construction, so the constructor cannot reach the view.
    BaseRxPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static SavePresenter newInstance() {
    return new SavePresenter();
  }
}
