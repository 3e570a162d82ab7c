/*
 * Connects UserActivity to its layout. It looks up views under a root view, stores eight of them
 * in the activity's fields, and sends clicks on fourteen views to the activity's single onClick
 * method. Each clickable view is also kept in this object so that unbind can later remove its
 * listener. unbind clears the activity's fields and those listeners, and it may be called only
 * once.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * Every clickable view is kept here, including those with no field on the activity, so that
   * unbind can remove its listener.
   */
  private View viewIvAvator;

  private View viewRvMyPolicy;

  private View viewIvClose;

  private View viewRvNewsSave;

  private View viewTvExitLogin;

  private View viewRlVersion;

  private View viewRvClearCache;

  private View viewRvModifyPassword;

  private View viewRvModifyNickname;

  private View viewPersonalQqLayout;

  private View viewPersonalWxLayout;

  private View viewRvShare;

  private View viewRvMyInvite;

  private View viewRvMyLogoff;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's layout is
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted description is used in the
    // error raised when the id is missing from the layout or has another type.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    // This id is used both as a field and as a click source, so the view is found once, cast for
    // the field, saved, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_avator, "field 'iv_avator' and method 'onClick'");
    target.iv_avator = Utils.castView(view, R.id.iv_avator, "field 'iv_avator'", ImageView.class);
    viewIvAvator = view;
    // Every listener calls the same target.onClick, which has to tell the views apart by their
    // ids. The debouncing base class keeps a burst of rapid taps from all being delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wx_status_bind = Utils.findRequiredViewAsType(source, R.id.wx_status_bind, "field 'wx_status_bind'", ImageView.class);
    target.qq_status_bind = Utils.findRequiredViewAsType(source, R.id.qq_status_bind, "field 'qq_status_bind'", ImageView.class);
    target.qq_status_bind_number = Utils.findRequiredViewAsType(source, R.id.qq_status_bind_number, "field 'qq_status_bind_number'", TextView.class);
    target.wx_status_bind_number = Utils.findRequiredViewAsType(source, R.id.wx_status_bind_number, "field 'wx_status_bind_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_my_policy, "field 'rv_my_policy' and method 'onClick'");
    target.rv_my_policy = Utils.castView(view, R.id.rv_my_policy, "field 'rv_my_policy'", RelativeLayout.class);
    viewRvMyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views have no field on the activity; each one only gets a listener and a
    // saved reference.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_news_save, "method 'onClick'");
    viewRvNewsSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onClick'");
    viewTvExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    viewRlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_clear_cache, "method 'onClick'");
    viewRvClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_modify_password, "method 'onClick'");
    viewRvModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_modify_nickname, "method 'onClick'");
    viewRvModifyNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_qq_layout, "method 'onClick'");
    viewPersonalQqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_wx_layout, "method 'onClick'");
    viewPersonalWxLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_share, "method 'onClick'");
    viewRvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_my_invite, "method 'onClick'");
    viewRvMyInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_my_logoff, "method 'onClick'");
    viewRvMyLogoff = view;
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
    UserActivity target = this.target;
    // target is set to null first, so a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null lets the activity drop its references to the views.
    target.tv_nickname = null;
    target.tv_cache_size = null;
    target.iv_avator = null;
    target.wx_status_bind = null;
    target.qq_status_bind = null;
    target.qq_status_bind_number = null;
    target.wx_status_bind_number = null;
    target.rv_my_policy = null;

    // Removing each listener breaks the path from the view back to the activity, which every
    // listener holds as the captured target.
    viewIvAvator.setOnClickListener(null);
    viewIvAvator = null;
    viewRvMyPolicy.setOnClickListener(null);
    viewRvMyPolicy = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRvNewsSave.setOnClickListener(null);
    viewRvNewsSave = null;
    viewTvExitLogin.setOnClickListener(null);
    viewTvExitLogin = null;
    viewRlVersion.setOnClickListener(null);
    viewRlVersion = null;
    viewRvClearCache.setOnClickListener(null);
    viewRvClearCache = null;
    viewRvModifyPassword.setOnClickListener(null);
    viewRvModifyPassword = null;
    viewRvModifyNickname.setOnClickListener(null);
    viewRvModifyNickname = null;
    viewPersonalQqLayout.setOnClickListener(null);
    viewPersonalQqLayout = null;
    viewPersonalWxLayout.setOnClickListener(null);
    viewPersonalWxLayout = null;
    viewRvShare.setOnClickListener(null);
    viewRvShare = null;
    viewRvMyInvite.setOnClickListener(null);
    viewRvMyInvite = null;
    viewRvMyLogoff.setOnClickListener(null);
    viewRvMyLogoff = null;
  }
}
