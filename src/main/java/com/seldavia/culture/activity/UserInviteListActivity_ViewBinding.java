/*
 * Looks up the list, refresh layout, title and close views under a root view and stores them in
 * UserInviteListActivity's fields. unbind clears them again; no click listeners are set here.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserInviteListActivity_ViewBinding implements Unbinder {
  private UserInviteListActivity target;

  @UiThread
  public UserInviteListActivity_ViewBinding(UserInviteListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInviteListActivity_ViewBinding(UserInviteListActivity target, View source) {
    this.target = target;

    target.rv_news_list = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'rv_news_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInviteListActivity target = this.target;
    // After the first unbind target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news_list = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.iv_close = null;
  }
}
