/*
 * Forwards a debounced tap on a product row to the holder's shared onClick, which tells the row
 * apart from the receive button by the tapped view's id.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemClickListener extends DebouncingOnClickListener {
  final VipReportProductItemDelegate$ProductHolder_ViewBinding binding;
  final VipReportProductItemDelegate.ProductHolder holder;

  ItemClickListener(VipReportProductItemDelegate$ProductHolder_ViewBinding binding,
      VipReportProductItemDelegate.ProductHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
