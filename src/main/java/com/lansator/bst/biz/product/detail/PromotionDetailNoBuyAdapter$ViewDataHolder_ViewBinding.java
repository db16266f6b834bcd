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
 * ButterKnife binding of PromotionDetailNoBuyAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class PromotionDetailNoBuyAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private PromotionDetailNoBuyAdapter.ViewDataHolder target;

  @UiThread
  public PromotionDetailNoBuyAdapter$ViewDataHolder_ViewBinding(final PromotionDetailNoBuyAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.tv_title_date = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tv_title_date'", TextView.class);
    target.buy_view_list = Utils.findRequiredViewAsType(source, R.id.buy_view_list, "field 'buy_view_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailNoBuyAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_date = null;
    target.buy_view_list = null;
  }
}
