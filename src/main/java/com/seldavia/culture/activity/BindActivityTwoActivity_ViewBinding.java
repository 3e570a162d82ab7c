/*
 * Attaches BindActivityTwoActivity's views through ButterKnife. A constructor looks up each id
 * under a root view and writes the view into the activity's package-visible field. It keeps the
 * clickable views so unbind can later remove their listeners. Construction must happen after the
 * layout is set. unbind may run only once, and it leaves both the activity's fields and this
 * object's references null.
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

/**
 * Binds the views of BindActivityTwoActivity. Four views route clicks to onViewClicked; the rest
 * are only looked up. A missing id fails with the quoted description.
 */
public class BindActivityTwoActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and that null is how a second unbind is detected.
   */
  private BindActivityTwoActivity target;

  private View sendCodeView;

  private View passwordClearView;

  private View registerView;

  private View closeView;

  @UiThread
  public BindActivityTwoActivity_ViewBinding(BindActivityTwoActivity target) {
    // The window's decor view is the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivityTwoActivity_ViewBinding(final BindActivityTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView, and the error names the field.
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one was
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_clear, "field 'ivPasswordClear' and method 'onViewClicked'");
    target.ivPasswordClear = Utils.castView(view, R.id.iv_password_clear, "field 'ivPasswordClear'", ImageView.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are type-checked only and get no listener.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    BindActivityTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendCode = null;
    target.ivPasswordClear = null;
    target.tvRegister = null;
    target.ivClose = null;
    target.etCode = null;
    target.etPassword = null;

    // Listeners are removed last. Each anonymous listener holds the activity, so removing them
    // stops the views from keeping it reachable.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
