/*
 * Binds RegisterActivity's view fields and click handling to its layout. The constructor looks up
 * each required view by id, casts it into the activity's field, and attaches a debouncing click
 * listener that forwards to the activity's onClick. The five clickable views are also kept in
 * private fields so that unbind can remove their listeners. unbind also nulls the activity's view
 * fields and refuses to run twice.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there detects a second call.
   */
  private RegisterActivity target;

  private View viewSendCode;

  private View viewUsernameClear;

  private View viewPasswordClear;

  private View viewClose;

  private View viewRegister;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // while the uncast View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    viewSendCode = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks in the same
    // short window, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_username_clear, "field 'iv_username_clear' and method 'onClick'");
    target.iv_username_clear = Utils.castView(view, R.id.iv_username_clear, "field 'iv_username_clear'", ImageView.class);
    viewUsernameClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'iv_password_clear' and method 'onClick'");
    target.iv_password_clear = Utils.castView(view, R.id.iv_password_clear, "field 'iv_password_clear'", ImageView.class);
    viewPasswordClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_close and tv_register have no activity field, so only their View is kept, for removing
    // the listener later.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so any later unbind throws
    // IllegalStateException instead of touching released views.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_password = null;
    target.et_code = null;
    target.tv_send_code = null;
    target.iv_username_clear = null;
    target.iv_password_clear = null;

    // Removing the listeners keeps the views from holding anonymous listeners that capture the
    // activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewUsernameClear.setOnClickListener(null);
    viewUsernameClear = null;
    viewPasswordClear.setOnClickListener(null);
    viewPasswordClear = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
