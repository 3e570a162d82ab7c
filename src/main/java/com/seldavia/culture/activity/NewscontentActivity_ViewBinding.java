/*
 * Binds NewscontentActivity's views and click handlers. The constructor looks up each view in the
 * source view, which defaults to the window's decor view. It stores the required views in the
 * activity's fields and gives seven views a DebouncingOnClickListener that forwards to
 * target.onClick. It keeps those seven views so unbind can remove their listeners and clear the
 * fields; unbind may be called only once.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;
import com.seldavia.culture.view.LoadingWidget;

public class NewscontentActivity_ViewBinding implements Unbinder {
    private NewscontentActivity target;

    private View saveView;
    private View supportView;
    private View commentView;
    private View tvCommentView;
    private View backView;
    private View shareView;
    private View settingView;
    @UiThread
    public NewscontentActivity_ViewBinding(NewscontentActivity target) {
        // Uses the decor view as the lookup root, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewscontentActivity_ViewBinding(NewscontentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the description string if the id is
        // missing or the view has another type.
        target.vp_news_content = Utils.findRequiredViewAsType(source,
                R.id.vp_news_content, "field 'vp_news_content'", ViewPager.class);
        View view;
        // iv_save, iv_support, iv_comment and tv_comment are both fields and click sources, so the
        // description names both for error messages.
        view = Utils.findRequiredView(source,R.id.iv_save, "field 'iv_save' and method 'onClick'");
        target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
        saveView = view;
        // The debounced listener drops a click that comes right after another before forwarding it
        // to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source,R.id.iv_support, "field 'iv_support' and method 'onClick'");
        target.iv_support = Utils.castView(view, R.id.iv_support, "field 'iv_support'", ImageView.class);
        supportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.loadingWidget = Utils.findRequiredViewAsType(source,
                R.id.content_loading, "field 'loadingWidget'", LoadingWidget.class);

        view = Utils.findRequiredView(source,R.id.iv_comment, "field 'iv_comment' and method 'onClick'");
        target.iv_comment = Utils.castView(view, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source,R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Back, share and settings have no field; only the view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_top_setting, "method 'onClick'");
        settingView = view;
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
        NewscontentActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_news_content = null;
        target.iv_save = null;
        target.iv_support = null;
        target.loadingWidget = null;
        target.iv_comment = null;
        target.tv_comment = null;

        // Removing the listeners drops the views' references to these anonymous listeners, which
        // hold the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        supportView.setOnClickListener(null);
        supportView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        settingView.setOnClickListener(null);
        settingView = null;;
    }
}
