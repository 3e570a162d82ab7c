/*
 * Binds the splash screen's image view and its two text buttons into the activity's fields by
 * resource id, and clears them again. The one-argument constructor uses the window's decor view as
 * the root for the lookup. Each lookup fails at once if a view is missing or has the wrong type.
 * unbind nulls the fields and its own back-reference, so a second call throws.
 */
package com.seldavia.culture.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

public class SplashAdsActivity_ViewBinding implements Unbinder {
  private SplashAdsActivity activity;

  @UiThread
  public SplashAdsActivity_ViewBinding(SplashAdsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SplashAdsActivity_ViewBinding(SplashAdsActivity activity, View source) {
    this.activity = activity;

    activity.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", AppCompatImageView.class);
    activity.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatTextView.class);
    activity.btn_skip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btn_skip'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAdsActivity activity = this.activity;
    // A null back-reference means unbind already ran; the exception makes a double unbind fail
    // loudly rather than pass silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.iv_photo = null;
    activity.btn_submit = null;
    activity.btn_skip = null;
  }
}
