/*
 * Connects a coupon holder's get button to ButterKnife's debouncing listener. Repeat taps that
 * arrive before the listener re-enables are dropped, so one tap reaches CouponHolder.OnClick.
 */
package com.lansator.bst.biz.homepage.newbie.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickBinder extends DebouncingOnClickListener {
  final CouponListItemDelegate$CouponHolder_ViewBinding binding;
  final CouponListItemDelegate.CouponHolder holder;

  CouponClickBinder(CouponListItemDelegate$CouponHolder_ViewBinding binding,
      CouponListItemDelegate.CouponHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.OnClick(view);
  }
}
