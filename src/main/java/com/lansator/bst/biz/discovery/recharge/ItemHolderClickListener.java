/*
 * Click listener that the generated binding puts on the price view. It forwards each accepted
 * click to the holder's onViewClicked.
 */
package com.lansator.bst.biz.discovery.recharge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extending DebouncingOnClickListener means a rapid double tap on the price leads to a single
 * onViewClicked, so only one payment dialog opens.
 */
class ItemHolderClickListener extends DebouncingOnClickListener {
  final BoleRechargeItemDelegate$ItemHolder_ViewBinding binding;

  final BoleRechargeItemDelegate.ItemHolder holder;

  ItemHolderClickListener(BoleRechargeItemDelegate$ItemHolder_ViewBinding binding,
      BoleRechargeItemDelegate.ItemHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked();
  }
}
