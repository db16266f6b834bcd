/*
 * Click listener on a coupon row's status label. The debouncing base class filters rapid repeat
 * taps and forwards each accepted tap to the holder's OnClick, which notifies the coupon listener.
 */
package com.lansator.bst.biz.user.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusClickListener extends DebouncingOnClickListener {
  final UserCouponItemDelegate$CouponHolder_ViewBinding binding;
  final UserCouponItemDelegate.CouponHolder holder;

  StatusClickListener(UserCouponItemDelegate$CouponHolder_ViewBinding binding, UserCouponItemDelegate.CouponHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.OnClick(view);
  }
}
