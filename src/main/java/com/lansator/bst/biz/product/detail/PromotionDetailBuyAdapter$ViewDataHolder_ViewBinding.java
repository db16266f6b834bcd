package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PromotionDetailBuyAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class PromotionDetailBuyAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private PromotionDetailBuyAdapter.ViewDataHolder target;

  @UiThread
  public PromotionDetailBuyAdapter$ViewDataHolder_ViewBinding(final PromotionDetailBuyAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.buy_view_list = Utils.findRequiredViewAsType(source, R.id.buy_view_list, "field 'buy_view_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailBuyAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_tv = null;
    target.buy_view_list = null;
  }
}
