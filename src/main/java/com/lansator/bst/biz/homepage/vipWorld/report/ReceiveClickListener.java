/*
 * Forwards a debounced tap on a product's receive/pause button to the same holder onClick that the
 * row listener uses, where the view id selects the receive branch.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveClickListener extends DebouncingOnClickListener {
  final VipReportProductItemDelegate$ProductHolder_ViewBinding binding;
  final VipReportProductItemDelegate.ProductHolder holder;

  ReceiveClickListener(VipReportProductItemDelegate$ProductHolder_ViewBinding binding,
      VipReportProductItemDelegate.ProductHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
