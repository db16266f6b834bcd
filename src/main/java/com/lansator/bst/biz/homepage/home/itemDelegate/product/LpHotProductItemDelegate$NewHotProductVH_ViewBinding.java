package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of LpHotProductItemDelegate.NewHotProductVH: the views, resources and click handlers its annotations name.
 */
public class LpHotProductItemDelegate$NewHotProductVH_ViewBinding implements Unbinder {
  private LpHotProductItemDelegate.NewHotProductVH target;

  @UiThread
  public LpHotProductItemDelegate$NewHotProductVH_ViewBinding(final LpHotProductItemDelegate.NewHotProductVH target, View source) {
    this.target = target;
    target.hotProductRv = Utils.findRequiredViewAsType(source, R.id.hot_productRv, "field 'hotProductRv'", LooperPageRecyclerView.class);
    target.hotProductIv = Utils.findRequiredViewAsType(source, R.id.hot_productIv, "field 'hotProductIv'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LpHotProductItemDelegate.NewHotProductVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotProductRv = null;
    target.hotProductIv = null;
    target.indicator = null;
  }
}
