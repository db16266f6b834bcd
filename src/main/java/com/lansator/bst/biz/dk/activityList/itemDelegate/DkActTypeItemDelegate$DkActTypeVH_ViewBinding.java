package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of DkActTypeItemDelegate.DkActTypeVH: the views, resources and click handlers its annotations name.
 */
public class DkActTypeItemDelegate$DkActTypeVH_ViewBinding implements Unbinder {
  private DkActTypeItemDelegate.DkActTypeVH target;

  @UiThread
  public DkActTypeItemDelegate$DkActTypeVH_ViewBinding(final DkActTypeItemDelegate.DkActTypeVH target, View source) {
    this.target = target;
    target.typeRv = Utils.findRequiredViewAsType(source, R2.id.type_rv, "field 'typeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActTypeItemDelegate.DkActTypeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRv = null;
  }
}
