/*
 * Passes a debounced click to HomeNewMenuFragment.onClick with the clicked view.
 * DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
 * double tap reaches onClick once.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashCouponClickListener extends DebouncingOnClickListener {
  final HomeNewMenuFragment_ViewBinding binding;

  final HomeNewMenuFragment fragment;

  CashCouponClickListener(HomeNewMenuFragment_ViewBinding binding,
      HomeNewMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
