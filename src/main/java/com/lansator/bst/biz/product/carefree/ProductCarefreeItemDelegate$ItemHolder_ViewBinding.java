package com.lansator.bst.biz.product.carefree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

/**
 * ButterKnife binding of ProductCarefreeItemDelegate.ItemHolder: the views, resources and click handlers its annotations name.
 */
public class ProductCarefreeItemDelegate$ItemHolder_ViewBinding implements Unbinder {
  private ProductCarefreeItemDelegate.ItemHolder target;

  @UiThread
  public ProductCarefreeItemDelegate$ItemHolder_ViewBinding(final ProductCarefreeItemDelegate.ItemHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDayInfoTv = Utils.findRequiredViewAsType(source, R.id.dayInfo_tv, "field 'mDayInfoTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mTagRfl = Utils.findRequiredViewAsType(source, R.id.tag_rfl, "field 'mTagRfl'", RecyclerFlowLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.oriPrice_tv, "field 'mOriPriceTv'", TextView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.winRate_tv, "field 'mWinRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCarefreeItemDelegate.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
    target.mDayInfoTv = null;
    target.mDescTv = null;
    target.mSummaryTv = null;
    target.mTagRfl = null;
    target.mPriceTv = null;
    target.mOriPriceTv = null;
    target.mBuyTv = null;
    target.mWinRateTv = null;
  }
}
