package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DkActBannerChildItemDelegate.DkActBannerChildVH: the views, resources and click handlers its annotations name.
 */
public class DkActBannerChildItemDelegate$DkActBannerChildVH_ViewBinding implements Unbinder {
  private DkActBannerChildItemDelegate.DkActBannerChildVH target;

  @UiThread
  public DkActBannerChildItemDelegate$DkActBannerChildVH_ViewBinding(final DkActBannerChildItemDelegate.DkActBannerChildVH target, View source) {
    this.target = target;
    target.view_top = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'view_top'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActBannerChildItemDelegate.DkActBannerChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_top = null;
    target.imageView = null;
  }
}
