package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DkActLabelItemDelegate.DkActLabelVH: the views, resources and click handlers its annotations name.
 */
public class DkActLabelItemDelegate$DkActLabelVH_ViewBinding implements Unbinder {
  private DkActLabelItemDelegate.DkActLabelVH target;

  @UiThread
  public DkActLabelItemDelegate$DkActLabelVH_ViewBinding(final DkActLabelItemDelegate.DkActLabelVH target, View source) {
    this.target = target;
    target.labelRv = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'labelRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActLabelItemDelegate.DkActLabelVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelRv = null;
  }
}
