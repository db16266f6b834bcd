/*
 * Passes debounced clicks on the apply_ll view to the non-plus header holder's onClick.
 */
package com.lansator.bst.biz.home.plus.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoItemApplyClickListener extends DebouncingOnClickListener {
  final VipPlusHeaderNoItemDelegate$HeaderHolder_ViewBinding owner;
  final VipPlusHeaderNoItemDelegate.HeaderHolder holder;

  NoItemApplyClickListener(VipPlusHeaderNoItemDelegate$HeaderHolder_ViewBinding owner,
      VipPlusHeaderNoItemDelegate.HeaderHolder holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The holder matches the apply_ll id and calls onApplyClick, but only once a listener has been
    // set.
    holder.onClick(view);
  }
}
