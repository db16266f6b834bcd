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
 * ButterKnife binding of DkActBannerNewItemDelegate.DkActBannerVH: the views, resources and click handlers its annotations name.
 */
public class DkActBannerNewItemDelegate$DkActBannerVH_ViewBinding implements Unbinder {
  private DkActBannerNewItemDelegate.DkActBannerVH target;

  @UiThread
  public DkActBannerNewItemDelegate$DkActBannerVH_ViewBinding(final DkActBannerNewItemDelegate.DkActBannerVH target, View source) {
    this.target = target;
    target.banner_recycler_view = Utils.findRequiredViewAsType(source, R.id.new_banner_recycler_view, "field 'banner_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActBannerNewItemDelegate.DkActBannerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_recycler_view = null;
  }
}
