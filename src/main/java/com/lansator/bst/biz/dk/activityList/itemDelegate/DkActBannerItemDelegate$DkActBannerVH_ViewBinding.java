package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of DkActBannerItemDelegate.DkActBannerVH: the views, resources and click handlers its annotations name.
 */
public class DkActBannerItemDelegate$DkActBannerVH_ViewBinding implements Unbinder {
  private DkActBannerItemDelegate.DkActBannerVH target;

  @UiThread
  public DkActBannerItemDelegate$DkActBannerVH_ViewBinding(final DkActBannerItemDelegate.DkActBannerVH target, View source) {
    this.target = target;
    target.bannerRv = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'bannerRv'", LooperPageRecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'indicator'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActBannerItemDelegate.DkActBannerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRv = null;
    target.indicator = null;
  }
}
