/*
 * Binds FilterTimeActivity's views and click handlers. The constructor assigns recyclerView and
 * rootLl and attaches BackClickListener and PositiveClickListener to the back and confirm views.
 * It keeps those two views so unbind can remove their listeners and clear the activity's fields.
 */
package com.lansator.sportsapp.biz.actuarypage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class FilterTimeActivity_ViewBinding implements Unbinder {
  private FilterTimeActivity target;

  private View navigatorBackView;

  private View positiveView;

  @UiThread
  public FilterTimeActivity_ViewBinding(FilterTimeActivity target) {
    // Without an explicit source view, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterTimeActivity_ViewBinding(final FilterTimeActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception if a view is missing, and the description
    // string names the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.navigator_back_tv, "method 'onClick'");
    navigatorBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onClick'");
    positiveView = view;
    view.setOnClickListener(new PositiveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTimeActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLl = null;

    navigatorBackView.setOnClickListener(null);
    navigatorBackView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
