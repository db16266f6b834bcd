package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of DkActNewBannerChildItemDelegate.DkActBannerChildVH: the views, resources and click handlers its annotations name.
 */
public class DkActNewBannerChildItemDelegate$DkActBannerChildVH_ViewBinding implements Unbinder {
  private DkActNewBannerChildItemDelegate.DkActBannerChildVH target;

  @UiThread
  public DkActNewBannerChildItemDelegate$DkActBannerChildVH_ViewBinding(final DkActNewBannerChildItemDelegate.DkActBannerChildVH target, View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R2.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActNewBannerChildItemDelegate.DkActBannerChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
