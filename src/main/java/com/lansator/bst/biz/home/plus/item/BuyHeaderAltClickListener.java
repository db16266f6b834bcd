/*
 * Relays a debounced click to the holder it was built with; the superclass drops rapid repeat
 * clicks before doClick is called.
 */
package com.lansator.bst.biz.home.plus.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyHeaderAltClickListener extends DebouncingOnClickListener {
  final VipPlusHeaderBuyItemDelegate$HeaderHolder_ViewBinding owner;
  final VipPlusHeaderBuyItemDelegate.HeaderHolder holder;

  BuyHeaderAltClickListener(VipPlusHeaderBuyItemDelegate$HeaderHolder_ViewBinding owner,
      VipPlusHeaderBuyItemDelegate.HeaderHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so one onClick can serve several views.
    holder.onClick(view);
  }
}
