/*
 * Binds NewsContentFragment's four views by id from the inflated root and clears them on unbind.
 * The constructor fails if any view is missing or has a different type.
 */
package com.seldavia.culture.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

public class NewsContentFragment_ViewBinding implements Unbinder {
  private NewsContentFragment target;

  @UiThread
  public NewsContentFragment_ViewBinding(NewsContentFragment target, View source) {
    this.target = target;

    target.ll_news_content = Utils.findRequiredViewAsType(source, R.id.ll_news_content, "field 'll_news_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsContentFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the fragment keeps no reference to the destroyed views.
    target.ll_news_content = null;
    target.tv_title = null;
    target.tv_source = null;
    target.tv_time = null;
  }
}
