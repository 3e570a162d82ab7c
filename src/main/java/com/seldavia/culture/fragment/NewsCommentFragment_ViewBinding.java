/*
 * Binds NewsCommentFragment's three views by id from the inflated root and clears them again on
 * unbind. A missing view or a view of the wrong type fails in the constructor through
 * findRequiredViewAsType.
 */
package com.seldavia.culture.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsCommentFragment_ViewBinding implements Unbinder {
  private NewsCommentFragment target;

  @UiThread
  public NewsCommentFragment_ViewBinding(NewsCommentFragment target, View source) {
    this.target = target;

    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.news_comment_no_data  = Utils.findRequiredViewAsType(source, R.id.news_comment_no_data, "field 'news_comment_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the fragment keeps no reference to the destroyed views.
    target.rv_comment = null;
    target.refreshLayout = null;
    target.news_comment_no_data = null;
  }
}
