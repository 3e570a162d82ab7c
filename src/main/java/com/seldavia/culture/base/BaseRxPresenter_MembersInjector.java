/*
 * Sets a presenter's view field. The components run this before handing the presenter to its
 * screen, so view is set by the time the screen calls it.
 */
package com.seldavia.culture.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseRxPresenter_MembersInjector {
  private BaseRxPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.seldavia.culture.base.BaseRxPresenter.view")
  public static <V extends MvpView> void injectView(BaseRxPresenter<V> instance, V view) {
    instance.view = view;
  }
}
