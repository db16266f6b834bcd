package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of DkActTitleItemDelegate.DkActTitleVH: the views, resources and click handlers its annotations name.
 */
public class DkActTitleItemDelegate$DkActTitleVH_ViewBinding implements Unbinder {
  private DkActTitleItemDelegate.DkActTitleVH target;

  @UiThread
  public DkActTitleItemDelegate$DkActTitleVH_ViewBinding(final DkActTitleItemDelegate.DkActTitleVH target, View source) {
    this.target = target;
    target.statusIv = Utils.findRequiredViewAsType(source, R2.id.status_iv, "field 'statusIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R2.id.status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActTitleItemDelegate.DkActTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusIv = null;
    target.statusTv = null;
  }
}
