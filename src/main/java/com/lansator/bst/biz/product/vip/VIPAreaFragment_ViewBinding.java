/*
 * Binds the views of a VIPAreaFragment layout into the fragment's fields and wires four of them to
 * click listeners, under ButterKnife's Unbinder contract. The constructor looks up every view
 * under the given source view and stores it on the target. It also keeps the four clickable views
 * in its own fields. unbind later nulls the target's fields and detaches those listeners.
 * Construction must come first, and unbind can succeed only once per instance, because a second
 * call finds target null and throws.
 */
package com.lansator.bst.biz.product.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class VIPAreaFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private VIPAreaFragment target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can still remove their
   * listeners after it has cleared the target's fields.
   */
  private View productAsiaView;

  private View productLotteryView;

  private View asiaBookView;

  private View lotteryBookView;

  /**
   * Runs on the UI thread, and source is the root view the ids are searched under. Each lookup
   * throws if the id is missing from source or the view is not of the requested class, and the
   * quoted string names the field in that error. A layout edit that drops or retypes one of these
   * views therefore fails at bind time.
   */
  @UiThread
  public VIPAreaFragment_ViewBinding(final VIPAreaFragment target, View source) {
    this.target = target;

    View view;
    target.mAdRv = Utils.findRequiredViewAsType(source, R.id.ad_rv, "field 'mAdRv'", LooperPageRecyclerView.class);
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'mAdLayout'", FrameLayout.class);
    target.mSaleLayout = Utils.findRequiredViewAsType(source, R.id.sale_layout, "field 'mSaleLayout'", FrameLayout.class);
    target.mSaleIv = Utils.findRequiredViewAsType(source, R.id.sale_iv, "field 'mSaleIv'", ImageView.class);
    target.mVipRv = Utils.findRequiredViewAsType(source, R.id.vip_rv, "field 'mVipRv'", RecyclerView.class);
    target.mVipLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.mSpecialRv = Utils.findRequiredViewAsType(source, R.id.special_rv, "field 'mSpecialRv'", RecyclerView.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", RecyclerView.class);
    target.mSpecialLayout = Utils.findRequiredViewAsType(source, R.id.special_layout, "field 'mSpecialLayout'", LinearLayoutCompat.class);
    target.mAsiaRv = Utils.findRequiredViewAsType(source, R.id.asia_rv, "field 'mAsiaRv'", RecyclerView.class);
    target.mAsiaLayout = Utils.findRequiredViewAsType(source, R.id.asia_layout, "field 'mAsiaLayout'", LinearLayoutCompat.class);
    target.mLotteryRv = Utils.findRequiredViewAsType(source, R.id.lottery_rv, "field 'mLotteryRv'", RecyclerView.class);
    target.mLotteryLayout = Utils.findRequiredViewAsType(source, R.id.lottery_layout, "field 'mLotteryLayout'", LinearLayoutCompat.class);
    target.mExpertTjRv = Utils.findRequiredViewAsType(source, R.id.expert_tj_rv, "field 'mExpertTjRv'", RecyclerView.class);
    target.mExpertTjLayout = Utils.findRequiredViewAsType(source, R.id.expert_tj_layout, "field 'mExpertTjLayout'", RelativeLayout.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'mProductLayout'", LinearLayoutCompat.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The description names both the field and onViewClick, because this one lookup serves both
    // the field assignment and the click wiring. The view is cast to its type only after the
    // lookup.
    view = Utils.findRequiredView(source, R.id.product_asia_tv, "field 'mProductAsiaTv' and method 'onViewClick'");
    target.mProductAsiaTv = Utils.castView(view, R.id.product_asia_tv, "field 'mProductAsiaTv'", TextView.class);
    productAsiaView = view;
    // The listener receives this binding and the fragment. The three views below repeat the same
    // steps, each with its own listener class and saved field.
    view.setOnClickListener(new ProductAsiaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_lottery_tv, "field 'mProductLotteryTv' and method 'onViewClick'");
    target.mProductLotteryTv = Utils.castView(view, R.id.product_lottery_tv, "field 'mProductLotteryTv'", TextView.class);
    productLotteryView = view;
    view.setOnClickListener(new ProductLotteryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.asia_book_iv, "field 'mAsiaBookIv' and method 'onViewClick'");
    target.mAsiaBookIv = Utils.castView(view, R.id.asia_book_iv, "field 'mAsiaBookIv'", ImageView.class);
    asiaBookView = view;
    view.setOnClickListener(new AsiaBookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lottery_book_iv, "field 'mLotteryBookIv' and method 'onViewClick'");
    target.mLotteryBookIv = Utils.castView(view, R.id.lottery_book_iv, "field 'mLotteryBookIv'", ImageView.class);
    lotteryBookView = view;
    view.setOnClickListener(new LotteryBookClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the fragment holds to the bound views.
    target.mAdRv = null;
    target.mAdIndicatorRv = null;
    target.mAdLayout = null;
    target.mSaleLayout = null;
    target.mSaleIv = null;
    target.mVipRv = null;
    target.mVipLayout = null;
    target.mSpecialRv = null;
    target.mGroupRv = null;
    target.mSpecialLayout = null;
    target.mAsiaRv = null;
    target.mAsiaLayout = null;
    target.mLotteryRv = null;
    target.mLotteryLayout = null;
    target.mExpertTjRv = null;
    target.mExpertTjLayout = null;
    target.mProductRv = null;
    target.mProductLayout = null;
    target.mRefreshLayout = null;
    target.mProductAsiaTv = null;
    target.mProductLotteryTv = null;
    target.mAsiaBookIv = null;
    target.mLotteryBookIv = null;

    // Each listener is detached before its stored view is dropped, because these four fields are
    // this class's only handle on the clickable views, and each listener holds this binding and
    // the fragment.
    productAsiaView.setOnClickListener(null);
    productAsiaView = null;
    productLotteryView.setOnClickListener(null);
    productLotteryView = null;
    asiaBookView.setOnClickListener(null);
    asiaBookView = null;
    lotteryBookView.setOnClickListener(null);
    lotteryBookView = null;
  }
}
