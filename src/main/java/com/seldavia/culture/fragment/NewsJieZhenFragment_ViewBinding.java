/*
 * Connects NewsJieZhenFragment's grid and refresh layout to the views in its inflated layout, and
 * disconnects them again.
 */
package com.seldavia.culture.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsJieZhenFragment_ViewBinding implements Unbinder {
  private NewsJieZhenFragment target;

  @UiThread
  public NewsJieZhenFragment_ViewBinding(NewsJieZhenFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // another type.
    target.rv_jiezhen = Utils.findRequiredViewAsType(source, R.id.rv_jiezhen, "field 'rv_jiezhen'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsJieZhenFragment target = this.target;
    // A second unbind call throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment no longer holds views from the destroyed layout.
    target.rv_jiezhen = null;
    target.refreshLayout = null;
  }
}
