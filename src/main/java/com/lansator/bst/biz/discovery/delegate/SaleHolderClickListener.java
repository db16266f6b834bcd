/*
 * A debounced click listener that hands each tap to the SaleHolder it was built with, calling its
 * onViewClicked without passing the clicked view along.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleHolderClickListener extends DebouncingOnClickListener {
  final DiscoveryHotSaleID$SaleHolder_ViewBinding binding;
  final DiscoveryHotSaleID.SaleHolder holder;

  SaleHolderClickListener(DiscoveryHotSaleID$SaleHolder_ViewBinding binding,
      DiscoveryHotSaleID.SaleHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not forwarded, because this handler takes no arguments.
    holder.onViewClicked();
  }
}
