package com.lansator.bst.biz.dk.activityChat.itemDelegate;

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
 * ButterKnife binding of DkChatBannerItemDelegate.DkChatBannerVH: the views, resources and click handlers its annotations name.
 */
public class DkChatBannerItemDelegate$DkChatBannerVH_ViewBinding implements Unbinder {
  private DkChatBannerItemDelegate.DkChatBannerVH target;

  @UiThread
  public DkChatBannerItemDelegate$DkChatBannerVH_ViewBinding(final DkChatBannerItemDelegate.DkChatBannerVH target, View source) {
    this.target = target;
    target.bannerRv = Utils.findRequiredViewAsType(source, R.id.banner_rv, "field 'bannerRv'", LooperPageRecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkChatBannerItemDelegate.DkChatBannerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerRv = null;
    target.indicator = null;
  }
}
