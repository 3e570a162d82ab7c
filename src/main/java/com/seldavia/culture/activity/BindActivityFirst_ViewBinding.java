/*
 * Binds BindActivityFirst's views with ButterKnife. The constructor finds each view by id under a
 * root view and stores it in the activity's field. Clicks on the close, register and clear icons
 * are routed to onViewClicked. unbind reverses this and may be called only once; the stored view
 * references exist so it can remove the listeners.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

public class BindActivityFirst_ViewBinding implements Unbinder {
  private BindActivityFirst target;

  private View closeView;

  private View registerView;

  private View usernameClearView;

  @UiThread
  public BindActivityFirst_ViewBinding(BindActivityFirst target) {
    // With only the activity given, the search root is its window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivityFirst_ViewBinding(final BindActivityFirst target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView checks
    // the type. Each clickable view gets a DebouncingOnClickListener, so rapid repeat taps are
    // dropped before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_username_clear, "field 'ivUsernameClear' and method 'onViewClicked'");
    target.ivUsernameClear = Utils.castView(view, R.id.iv_username_clear, "field 'ivUsernameClear'", ImageView.class);
    usernameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The username field needs only a typed lookup, because the activity adds its own text
    // watcher.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    BindActivityFirst target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvRegister = null;
    target.ivUsernameClear = null;
    target.etUsername = null;

    // Removing the listeners stops the anonymous classes from keeping the activity reachable
    // through the views.
    closeView.setOnClickListener(null);
    closeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    usernameClearView.setOnClickListener(null);
    usernameClearView = null;
  }
}
