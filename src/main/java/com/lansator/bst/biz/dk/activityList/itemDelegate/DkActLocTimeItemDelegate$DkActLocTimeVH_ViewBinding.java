package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DkActLocTimeItemDelegate.DkActLocTimeVH: the views, resources and click handlers its annotations name.
 */
public class DkActLocTimeItemDelegate$DkActLocTimeVH_ViewBinding implements Unbinder {
  private DkActLocTimeItemDelegate.DkActLocTimeVH target;

  @UiThread
  public DkActLocTimeItemDelegate$DkActLocTimeVH_ViewBinding(final DkActLocTimeItemDelegate.DkActLocTimeVH target, View source) {
    this.target = target;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.partNumTv = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'partNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActLocTimeItemDelegate.DkActLocTimeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.nameTv = null;
    target.partNumTv = null;
  }
}
