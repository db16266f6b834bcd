/*
 * Connects DiscountPayDialog's annotated fields and its click handler to views in an inflated
 * layout, and undoes that on unbind.
 */
package com.lansator.course.biz.product.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class DiscountPayDialog_ViewBinding<T extends DiscountPayDialog> implements Unbinder {
  protected T target;

  /**
   * The pay_tv and recharge_title_tv views are kept here as well as in the target. unbind clears
   * their click listeners through these copies after the target's fields are already nulled.
   */
  private View payTvView;

  private View rechargeTitleTvView;

  @UiThread
  public DiscountPayDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the layout lacks the id
    // or the view has another type. A layout change therefore breaks at bind time, not at first
    // use.
    target.mPayNameTv = Utils.findRequiredViewAsType(source, R.id.pay_name_tv, "field 'mPayNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mDiscountTipsTv = Utils.findRequiredViewAsType(source, R.id.discount_tips_tv, "field 'mDiscountTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv' and method 'onViewClicked'");
    target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    payTvView = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPayWayRv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'mPayWayRv'", RecyclerView.class);
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
    target.mRechargeDescTv = Utils.findRequiredViewAsType(source, R.id.recharge_desc_tv, "field 'mRechargeDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_title_tv, "field 'mRechargeTitleTv' and method 'onViewClicked'");
    target.mRechargeTitleTv = Utils.castView(view, R.id.recharge_title_tv, "field 'mRechargeTitleTv'", TextView.class);
    rechargeTitleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPayNameTv = null;
    target.mPriceTv = null;
    target.mDiscountTipsTv = null;
    target.mPayTv = null;
    target.mPayWayRv = null;
    target.mMsgTv = null;
    target.mRechargeDescTv = null;
    target.mRechargeTitleTv = null;

    payTvView.setOnClickListener(null);
    payTvView = null;
    rechargeTitleTvView.setOnClickListener(null);
    rechargeTitleTvView = null;

    this.target = null;
  }
}
