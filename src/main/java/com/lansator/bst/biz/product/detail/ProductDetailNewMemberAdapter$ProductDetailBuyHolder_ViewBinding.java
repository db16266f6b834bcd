package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ProductDetailNewMemberAdapter.ProductDetailBuyHolder: the views, resources and click handlers its annotations name.
 */
public class ProductDetailNewMemberAdapter$ProductDetailBuyHolder_ViewBinding implements Unbinder {
  private ProductDetailNewMemberAdapter.ProductDetailBuyHolder target;

  @UiThread
  public ProductDetailNewMemberAdapter$ProductDetailBuyHolder_ViewBinding(final ProductDetailNewMemberAdapter.ProductDetailBuyHolder target, View source) {
    this.target = target;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.otherInfo_tv = Utils.findRequiredViewAsType(source, R.id.otherInfo_tv, "field 'otherInfo_tv'", TextView.class);
    target.new_member_buy_tv = Utils.findRequiredViewAsType(source, R.id.new_member_buy_tv, "field 'new_member_buy_tv'", TextView.class);
    target.discount_price_tv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discount_price_tv'", TextView.class);
    target.save_price_tv = Utils.findRequiredViewAsType(source, R.id.save_price_tv, "field 'save_price_tv'", TextView.class);
    target.rl_product_new_menber = Utils.findRequiredViewAsType(source, R.id.rl_product_new_menber, "field 'rl_product_new_menber'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailNewMemberAdapter.ProductDetailBuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.otherInfo_tv = null;
    target.new_member_buy_tv = null;
    target.discount_price_tv = null;
    target.save_price_tv = null;
    target.rl_product_new_menber = null;
  }
}
