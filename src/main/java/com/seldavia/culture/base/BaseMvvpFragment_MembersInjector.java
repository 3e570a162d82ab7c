/*
 * Writes a presenter straight into a page's protected presenter field from the same package; the
 * page's presenter stays null until this has run.
 */
package com.seldavia.culture.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseMvvpFragment_MembersInjector {
  private BaseMvvpFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.seldavia.culture.base.BaseMvvpFragment.presenter")
  public static <P extends MvpPresenter> void injectPresenter(BaseMvvpFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
