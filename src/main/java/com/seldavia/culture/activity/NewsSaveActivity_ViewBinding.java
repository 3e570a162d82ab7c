/*
 * Finds the saved-articles screen's list and refresh layout under a root view and stores them in
 * the activity's fields, and sends clicks on iv_back to the activity's onClick through a
 * debouncing listener. The one-argument constructor uses the window's decor view as that root.
 * unbind clears these fields and the listener, and it throws when called a second time.
 */
package com.seldavia.culture.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsSaveActivity_ViewBinding implements Unbinder {
  private NewsSaveActivity target;

  /**
   * Held only so that unbind can remove the back view's listener, since the activity has no field
   * for that view.
   */
  private View backView;

  @UiThread
  public NewsSaveActivity_ViewBinding(NewsSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSaveActivity_ViewBinding(final NewsSaveActivity target, View source) {
    this.target = target;

    View view;
    target.rv_news_save = Utils.findRequiredViewAsType(source, R.id.rv_news_save, "field 'rv_news_save'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    NewsSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news_save = null;
    target.refreshLayout = null;

    // The listener is detached before the reference is dropped, so the back view no longer points
    // at the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
