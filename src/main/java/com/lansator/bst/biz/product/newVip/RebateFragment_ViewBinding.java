package com.lansator.bst.biz.product.newVip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of RebateFragment: the views, resources and click handlers its annotations name.
 */
public class RebateFragment_ViewBinding implements Unbinder {
  private RebateFragment target;

  @UiThread
  public RebateFragment_ViewBinding(final RebateFragment target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mVipRefresh = Utils.findRequiredViewAsType(source, R.id.vip_refresh, "field 'mVipRefresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mVipRefresh = null;
  }
}
