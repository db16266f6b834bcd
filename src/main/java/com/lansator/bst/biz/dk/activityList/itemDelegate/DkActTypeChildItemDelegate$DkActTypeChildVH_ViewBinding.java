package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of DkActTypeChildItemDelegate.DkActTypeChildVH: the views, resources and click handlers its annotations name.
 */
public class DkActTypeChildItemDelegate$DkActTypeChildVH_ViewBinding implements Unbinder {
  private DkActTypeChildItemDelegate.DkActTypeChildVH target;

  @UiThread
  public DkActTypeChildItemDelegate$DkActTypeChildVH_ViewBinding(final DkActTypeChildItemDelegate.DkActTypeChildVH target, View source) {
    this.target = target;
    target.typeNameTv = Utils.findRequiredViewAsType(source, R2.id.type_name_tv, "field 'typeNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActTypeChildItemDelegate.DkActTypeChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeNameTv = null;
  }
}
