package com.lansator.sportsapp.biz.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of BstProductionFragment: the views, resources and click handlers its annotations name.
 */
public class BstProductionFragment_ViewBinding implements Unbinder {
  private BstProductionFragment target;

  @UiThread
  public BstProductionFragment_ViewBinding(final BstProductionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_list_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.p_refresh_layout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.mulsv, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BstProductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
    target.mMultipleStatusView = null;
  }
}
