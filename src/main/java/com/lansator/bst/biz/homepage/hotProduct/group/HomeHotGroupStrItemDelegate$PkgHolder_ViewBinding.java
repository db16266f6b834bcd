/*
 * Binds the views of a strategy-row holder and attaches listeners to its buy button and row
 * layout. The constructor finds every required view in the inflated row, casts it to the field
 * type and assigns it to the holder, so a missing or mistyped view fails at creation. unbind
 * reverses this by clearing every holder field and removing both listeners. A holder can be
 * unbound only once.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HomeHotGroupStrItemDelegate$PkgHolder_ViewBinding implements Unbinder {
  private HomeHotGroupStrItemDelegate.PkgHolder target;

  /**
   * Held only so unbind can remove the listener from the buy view.
   */
  private View buyView;

  /**
   * The row layout view, held so its listener can be removed as well.
   */
  private View itemView;

  @UiThread
  public HomeHotGroupStrItemDelegate$PkgHolder_ViewBinding(final HomeHotGroupStrItemDelegate.PkgHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup's description appears in Butter Knife's exception when the id is absent or the
    // view has the wrong type.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'mWinInfoTv'", TextView.class);
    target.mBuyerTitleTv = Utils.findRequiredViewAsType(source, R.id.buyer_title_tv, "field 'mBuyerTitleTv'", TextView.class);
    target.mBuyerCountTv = Utils.findRequiredViewAsType(source, R.id.buyer_count_tv, "field 'mBuyerCountTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
    target.mCountTitleTv = Utils.findRequiredViewAsType(source, R.id.count_title_tv, "field 'mCountTitleTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    // Fetched as a plain View so the one reference serves both the field cast and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'onClick'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    buyView = view;
    view.setOnClickListener(new StrHolderFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'mItemLl' and method 'onClick'");
    target.mItemLl = Utils.castView(view, R.id.item_ll, "field 'mItemLl'", LinearLayout.class);
    itemView = view;
    view.setOnClickListener(new StrHolderSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotGroupStrItemDelegate.PkgHolder target = this.target;
    // target is cleared on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
    target.mWinInfoTv = null;
    target.mBuyerTitleTv = null;
    target.mBuyerCountTv = null;
    target.mDescTv = null;
    target.mPriceTv = null;
    target.mVipPriceTv = null;
    target.mCountTitleTv = null;
    target.mCountTv = null;
    target.mBuyTv = null;
    target.mItemLl = null;

    // Detaching the listeners breaks the link from the views back to the holder.
    buyView.setOnClickListener(null);
    buyView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
