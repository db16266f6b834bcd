/*
 * Looks up the six views of the OverageRecordActivity layout in source and assigns them to the
 * activity's fields. Each lookup fails if the id is missing or the view has another type. There
 * are no click listeners, so unbind only sets the fields and the target to null.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class OverageRecordActivity_ViewBinding<T extends OverageRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OverageRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.overageTv = Utils.findRequiredViewAsType(source, R.id.overage_tv, "field 'overageTv'", TextView.class);
    target.principalTv = Utils.findRequiredViewAsType(source, R.id.principal_tv, "field 'principalTv'", TextView.class);
    target.couponsTv = Utils.findRequiredViewAsType(source, R.id.coupons_tv, "field 'couponsTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.rootLl = null;
    target.overageTv = null;
    target.principalTv = null;
    target.couponsTv = null;
    target.recyclerView = null;

    this.target = null;
  }
}
