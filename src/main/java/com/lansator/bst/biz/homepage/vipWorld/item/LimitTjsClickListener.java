/*
 * Debounced click handler that passes every click it lets through, with the clicked view
 * unchanged, to the VipWorldLimitItemDelegate.TjsHolder given to its constructor.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LimitTjsClickListener extends DebouncingOnClickListener {
  final VipWorldLimitItemDelegate$TjsHolder_ViewBinding binding;

  final VipWorldLimitItemDelegate.TjsHolder target;

  LimitTjsClickListener(VipWorldLimitItemDelegate$TjsHolder_ViewBinding binding,
      VipWorldLimitItemDelegate.TjsHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
