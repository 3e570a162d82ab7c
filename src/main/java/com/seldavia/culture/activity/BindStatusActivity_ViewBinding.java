/*
 * Binds BindStatusActivity's views with ButterKnife. The unbind text and the back icon get
 * debounced listeners that call onViewClicked. The icon and two text views are only looked up and
 * type-checked. unbind clears every field and listener, and it throws if called a second time.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavia.culture.R;

public class BindStatusActivity_ViewBinding implements Unbinder {
  private BindStatusActivity target;

  private View unbindView;

  private View backView;

  @UiThread
  public BindStatusActivity_ViewBinding(BindStatusActivity target) {
    // The search starts from the decor view, which holds the content set from getLayoutId.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindStatusActivity_ViewBinding(final BindStatusActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws with the quoted field and method names. This makes
    // layout changes fail at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.phone_unbind, "field 'phoneUnbind' and method 'onViewClicked'");
    target.phoneUnbind = Utils.castView(view, R.id.phone_unbind, "field 'phoneUnbind'", TextView.class);
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_bind_back, "field 'phoneBindBack' and method 'onViewClicked'");
    target.phoneBindBack = Utils.castView(view, R.id.phone_bind_back, "field 'phoneBindBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phone_bind_success = Utils.findRequiredViewAsType(source, R.id.phone_bind_success, "field 'phone_bind_success'", ImageView.class);
    target.binded_phone_number = Utils.findRequiredViewAsType(source, R.id.binded_phone_number, "field 'binded_phone_number'", TextView.class);
    target.binded_des = Utils.findRequiredViewAsType(source, R.id.binded_des, "field 'binded_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before anything else is what makes a repeated unbind fail with
    // IllegalStateException.
    BindStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneUnbind = null;
    target.phoneBindBack = null;
    target.phone_bind_success = null;
    target.binded_phone_number = null;
    target.binded_des = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    unbindView.setOnClickListener(null);
    unbindView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
