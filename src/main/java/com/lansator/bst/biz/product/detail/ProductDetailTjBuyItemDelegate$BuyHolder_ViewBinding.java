package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ProductDetailTjBuyItemDelegate.BuyHolder: the views, resources and click handlers its annotations name.
 */
public class ProductDetailTjBuyItemDelegate$BuyHolder_ViewBinding implements Unbinder {
  private ProductDetailTjBuyItemDelegate.BuyHolder target;

  @UiThread
  public ProductDetailTjBuyItemDelegate$BuyHolder_ViewBinding(final ProductDetailTjBuyItemDelegate.BuyHolder target, View source) {
    this.target = target;
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.match_lv, "field 'mListRv'", RecyclerView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    target.mStartIv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'mStartIv'", ImageView.class);
    target.mBuyTipsTv = Utils.findRequiredViewAsType(source, 2131427943, "field 'mBuyTipsTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
    target.mCartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'mCartIv'", ImageView.class);
    target.mGetScoreTv = Utils.findRequiredViewAsType(source, R.id.get_score_tv, "field 'mGetScoreTv'", TextView.class);
    target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailTjBuyItemDelegate.BuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
    target.mBuyTv = null;
    target.mStartIv = null;
    target.mBuyTipsTv = null;
    target.mPriceTv = null;
    target.mOriPriceTv = null;
    target.mCartIv = null;
    target.mGetScoreTv = null;
    target.mVipPriceTv = null;
  }
}
