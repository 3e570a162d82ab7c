/*
 * Binds LoginActivity's views from a view tree with Butter Knife helpers and sends clicks from
 * eleven views to the activity's single onClick(View). Five views are also stored in fields on the
 * activity. unbind later clears those fields and removes every listener it set. The activity's
 * onClick gets the clicked view, so it must tell the buttons apart by id.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind treats null here as "already cleared".
   */
  private LoginActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners from the same instances
   * later.
   */
  private View viewUsernameClear;

  private View viewPasswordClear;

  private View viewLogin;

  private View viewRegister;

  private View viewClose;

  private View viewLoginQq;

  private View viewLoginTaobao;

  private View viewLoginWeibo;

  private View viewLoginWx;

  private View viewFindPassword;

  private View viewAgreement;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // This view is both a field and a click target, so it is looked up once, cast, and that single
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_username_clear, "field 'iv_username_clear' and method 'onClick'");
    target.iv_username_clear = Utils.castView(view, R.id.iv_username_clear, "field 'iv_username_clear'", ImageView.class);
    viewUsernameClear = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; every listener
    // here forwards to the same target.onClick.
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
    // The checkbox is bound as a field only and gets no listener here.
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", AppCompatCheckBox.class);
    // Views bound only for clicks are kept in this class, not on the activity.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewLogin = view;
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
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type_qq, "method 'onClick'");
    viewLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type_taobao, "method 'onClick'");
    viewLoginTaobao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type_weibo, "method 'onClick'");
    viewLoginWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type_wx, "method 'onClick'");
    viewLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_psd, "method 'onClick'");
    viewFindPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    viewAgreement = view;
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
    LoginActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call sees null even if a step below
    // fails.
    this.target = null;

    target.et_username = null;
    target.et_password = null;
    target.iv_username_clear = null;
    target.iv_password_clear = null;
    target.cb_check = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the activity.
    viewUsernameClear.setOnClickListener(null);
    viewUsernameClear = null;
    viewPasswordClear.setOnClickListener(null);
    viewPasswordClear = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;
    viewLoginTaobao.setOnClickListener(null);
    viewLoginTaobao = null;
    viewLoginWeibo.setOnClickListener(null);
    viewLoginWeibo = null;
    viewLoginWx.setOnClickListener(null);
    viewLoginWx = null;
    viewFindPassword.setOnClickListener(null);
    viewFindPassword = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
