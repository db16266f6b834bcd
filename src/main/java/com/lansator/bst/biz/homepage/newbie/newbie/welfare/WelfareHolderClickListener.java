package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a click on a welfare row's join button to WelfareHolder.onViewClicked.
 * DebouncingOnClickListener drops a click that comes before the previous one has been handled, so
 * one quick double tap opens one page.
 */
class WelfareHolderClickListener extends DebouncingOnClickListener {
  final NewbieWelfareMyItemDelegate$WelfareHolder_ViewBinding binding;
  final NewbieWelfareMyItemDelegate.WelfareHolder holder;

  WelfareHolderClickListener(
      NewbieWelfareMyItemDelegate$WelfareHolder_ViewBinding binding, NewbieWelfareMyItemDelegate.WelfareHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onViewClicked(view);
  }
}
