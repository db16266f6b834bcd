/*
 * Forwards taps on the follow view of an expert row to ExpertHolder.onClick; the debouncing base
 * class ignores rapid repeat taps.
 */
package com.lansator.bst.biz.product.rank.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttentionClickListener extends DebouncingOnClickListener {
  final ExpertRankAllItemDelegate$ExpertHolder_ViewBinding binding;

  final ExpertRankAllItemDelegate.ExpertHolder holder;

  AttentionClickListener(ExpertRankAllItemDelegate$ExpertHolder_ViewBinding binding, ExpertRankAllItemDelegate.ExpertHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
