package com.lansator.bst.biz.dk.activityChat.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DkChatBannerPageItemDelegate.DkChatBannerChildVH: the views, resources and click handlers its annotations name.
 */
public class DkChatBannerPageItemDelegate$DkChatBannerChildVH_ViewBinding implements Unbinder {
  private DkChatBannerPageItemDelegate.DkChatBannerChildVH target;

  @UiThread
  public DkChatBannerPageItemDelegate$DkChatBannerChildVH_ViewBinding(final DkChatBannerPageItemDelegate.DkChatBannerChildVH target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkChatBannerPageItemDelegate.DkChatBannerChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
