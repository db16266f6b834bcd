/*
 * Passes debounced clicks on the desc_tv view to the non-plus header holder's onClick.
 */
package com.lansator.bst.biz.home.plus.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoItemDescClickListener extends DebouncingOnClickListener {
  final VipPlusHeaderNoItemDelegate$HeaderHolder_ViewBinding owner;
  final VipPlusHeaderNoItemDelegate.HeaderHolder holder;

  NoItemDescClickListener(VipPlusHeaderNoItemDelegate$HeaderHolder_ViewBinding owner,
      VipPlusHeaderNoItemDelegate.HeaderHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The holder matches the desc_tv id and calls onCalculatorClick, but only once a listener has
    // been set.
    holder.onClick(view);
  }
}
