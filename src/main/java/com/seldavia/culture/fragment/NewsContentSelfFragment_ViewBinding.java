/*
 * Fills the fragment's view fields from the inflated layout by id, failing with the field name in
 * the message when a required view is missing or has the wrong type, and clears those fields on
 * unbind.
 */
package com.seldavia.culture.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsContentSelfFragment_ViewBinding implements Unbinder {
    private NewsContentSelfFragment target;

    @UiThread
    public NewsContentSelfFragment_ViewBinding(NewsContentSelfFragment target, View source) {
        this.target = target;
        // Each lookup is required, so the layout must contain all seven ids with the listed view
        // types.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", AppCompatImageView.class);
        target.iv_photo2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'iv_photo2'", AppCompatImageView.class);
        target.mSrollView = Utils.findRequiredViewAsType(source, R.id.mSrollView, "field 'mSrollView'", NestedScrollView.class);
        target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
        target.rl_photo2 = Utils.findRequiredViewAsType(source, R.id.rl_photo2, "field 'rl_photo2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsContentSelfFragment target = this.target;
        // Unbinding works once: target is nulled before the fields are cleared, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.refreshLayout = null;
        target.iv_photo = null;
        target.iv_photo2 = null;
        target.mSrollView = null;
        target.rl_photo = null;
        target.rl_photo2 = null;
    }
}
