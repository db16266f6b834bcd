package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MyListView;

/**
 * ButterKnife binding of ProductDetailMemberAdapter.ProductDetailBuyHolder: the views, resources and click handlers its annotations name.
 */
public class ProductDetailMemberAdapter$ProductDetailBuyHolder_ViewBinding implements Unbinder {
  private ProductDetailMemberAdapter.ProductDetailBuyHolder target;

  @UiThread
  public ProductDetailMemberAdapter$ProductDetailBuyHolder_ViewBinding(final ProductDetailMemberAdapter.ProductDetailBuyHolder target, View source) {
    this.target = target;
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", MyListView.class);
    target.member_buy_tv = Utils.findRequiredViewAsType(source, R.id.member_buy_tv, "field 'member_buy_tv'", TextView.class);
    target.match_time_tv = Utils.findRequiredViewAsType(source, R.id.match_time_tv, "field 'match_time_tv'", TextView.class);
    target.discount_price_tv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discount_price_tv'", TextView.class);
    target.save_price_tv = Utils.findRequiredViewAsType(source, R.id.save_price_tv, "field 'save_price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailMemberAdapter.ProductDetailBuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.member_buy_tv = null;
    target.match_time_tv = null;
    target.discount_price_tv = null;
    target.save_price_tv = null;
  }
}
