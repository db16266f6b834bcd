package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of BstProductInfoActivity: the views, resources and click handlers its annotations name.
 */
public class BstProductInfoActivity_ViewBinding implements Unbinder {
  private BstProductInfoActivity target;

  @UiThread
  public BstProductInfoActivity_ViewBinding(final BstProductInfoActivity target, View source) {
    this.target = target;

    target.mNestedScrollView = Utils.findRequiredViewAsType(source, 2131427378, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mProductHeadView = Utils.findRequiredViewAsType(source, 2131430779, "field 'mProductHeadView'", LinearLayout.class);
    target.layout_view = Utils.findRequiredViewAsType(source, 2131429614, "field 'layout_view'", LinearLayout.class);
    target.productRecyclerView = Utils.findRequiredViewAsType(source, 2131430795, "field 'productRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131427391, "field 'mRefreshLayout'", RefreshLayout.class);
    target.hot_tv = Utils.findRequiredViewAsType(source, 2131429200, "field 'hot_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BstProductInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.mProductHeadView = null;
    target.layout_view = null;
    target.productRecyclerView = null;
    target.mRefreshLayout = null;
    target.hot_tv = null;
  }
}
