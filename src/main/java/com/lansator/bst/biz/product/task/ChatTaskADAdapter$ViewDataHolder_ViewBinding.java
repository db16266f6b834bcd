package com.lansator.bst.biz.product.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of ChatTaskADAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class ChatTaskADAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private ChatTaskADAdapter.ViewDataHolder target;

  @UiThread
  public ChatTaskADAdapter$ViewDataHolder_ViewBinding(final ChatTaskADAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R2.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mAdLayout = Utils.findRequiredViewAsType(source, R2.id.ad_layout, "field 'mAdLayout'", FrameLayout.class);
    target.mAdRv = Utils.findRequiredViewAsType(source, R2.id.ad_rv, "field 'mAdRv'", LooperPageRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatTaskADAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdIndicatorRv = null;
    target.mAdLayout = null;
    target.mAdRv = null;
  }
}
