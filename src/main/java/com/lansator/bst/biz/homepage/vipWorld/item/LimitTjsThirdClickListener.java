/*
 * Debounced click listener for a third clickable view: each click it accepts reaches the held
 * VipWorldLimitItemDelegate.TjsHolder through onViewClicked, with the view passed on unchanged.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LimitTjsThirdClickListener extends DebouncingOnClickListener {
  final VipWorldLimitItemDelegate$TjsHolder_ViewBinding binding;

  final VipWorldLimitItemDelegate.TjsHolder target;

  LimitTjsThirdClickListener(VipWorldLimitItemDelegate$TjsHolder_ViewBinding binding,
      VipWorldLimitItemDelegate.TjsHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
