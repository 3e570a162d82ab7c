/*
 * Writes a screen's presenter field directly, which works because both classes share a package.
 * The generated components call it before the screen can use presenter.
 */
package com.seldavia.culture.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseMvvpActivity_MembersInjector {
  private BaseMvvpActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.seldavia.culture.base.BaseMvvpActivity.presenter")
  public static <P extends MvpPresenter> void injectPresenter(BaseMvvpActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
