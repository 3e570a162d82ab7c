/*
 * Finds the news list screen's list, refresh layout and title view under a root view and stores
 * them in the activity's fields, and sends clicks on iv_close to the activity's onClick through a
 * debouncing listener. The one-argument constructor uses the window's decor view as that root.
 * unbind clears the fields and the listener, and a second call throws.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * Only the close view is kept, because it has no activity field and unbind still needs it to
   * remove the listener.
   */
  private View closeView;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_news_list = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'rv_news_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind always reaches the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news_list = null;
    target.refreshLayout = null;
    target.tv_title = null;

    // The listener is removed before the reference is dropped, so the view stops pointing at the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
