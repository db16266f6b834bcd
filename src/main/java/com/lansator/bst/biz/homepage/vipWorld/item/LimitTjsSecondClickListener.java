/*
 * Debounced click listener for a second clickable view: each click it accepts goes to the
 * VipWorldLimitItemDelegate.TjsHolder's onViewClicked with the clicked view unchanged.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LimitTjsSecondClickListener extends DebouncingOnClickListener {
  final VipWorldLimitItemDelegate$TjsHolder_ViewBinding binding;

  final VipWorldLimitItemDelegate.TjsHolder target;

  LimitTjsSecondClickListener(VipWorldLimitItemDelegate$TjsHolder_ViewBinding binding,
      VipWorldLimitItemDelegate.TjsHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
