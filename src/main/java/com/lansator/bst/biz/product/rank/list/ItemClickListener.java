/*
 * Forwards taps on an expert row of the all-experts list to ExpertHolder.onClick, which opens the
 * product detail screen; the debouncing base class ignores rapid repeat taps.
 */
package com.lansator.bst.biz.product.rank.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemClickListener extends DebouncingOnClickListener {
  final ExpertRankAllItemDelegate$ExpertHolder_ViewBinding binding;

  final ExpertRankAllItemDelegate.ExpertHolder holder;

  ItemClickListener(ExpertRankAllItemDelegate$ExpertHolder_ViewBinding binding, ExpertRankAllItemDelegate.ExpertHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
