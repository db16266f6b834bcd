/*
 * Finds the fragment's views by id into its fields and wires the pay view's clicks to
 * PayClickListener; unbind reverses this by nulling each field, removing the click listener and
 * dropping the target. Each lookup is required: a missing id or a view of the wrong type fails in
 * the constructor with a message naming the field.
 */
package com.lansator.bst.biz.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View payView;

  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mCountTxTv = Utils.findRequiredViewAsType(source, R.id.count_tx_tv, "field 'mCountTxTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'mDiscountTv'", TextView.class);
    target.mDiscountTipsTv = Utils.findRequiredViewAsType(source, R.id.discount_tips_tv, "field 'mDiscountTipsTv'", TextView.class);
    View view;
    // Found once, then cast separately, because this one view serves both the mPayTv field and the
    // onViewClicked click method.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv' and method 'onViewClicked'");
    target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    payView = view;
    view.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    // target is nulled right after this check, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mListRv = null;
    target.mRefreshLayout = null;
    target.mCountTxTv = null;
    target.mPriceTv = null;
    target.mDiscountTv = null;
    target.mDiscountTipsTv = null;
    target.mPayTv = null;

    // Removing the listener drops the view's reference to PayClickListener, which holds the
    // fragment and this binding.
    payView.setOnClickListener(null);
    payView = null;
  }
}
