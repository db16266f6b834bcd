package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of DkActNewBannerItemDelegate.DkActBannerVH: the views, resources and click handlers its annotations name.
 */
public class DkActNewBannerItemDelegate$DkActBannerVH_ViewBinding implements Unbinder {
  private DkActNewBannerItemDelegate.DkActBannerVH target;

  @UiThread
  public DkActNewBannerItemDelegate$DkActBannerVH_ViewBinding(final DkActNewBannerItemDelegate.DkActBannerVH target, View source) {
    this.target = target;
    target.bannerRv = Utils.findRequiredViewAsType(source, R2.id.banner_rv, "field 'bannerRv'", LooperPageRecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R2.id.indicator, "field 'indicator'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActNewBannerItemDelegate.DkActBannerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRv = null;
    target.indicator = null;
  }
}
