/*
 * Sends a tap on a head view to the holder's onClick, with the debouncing base class filtering out
 * taps that follow too quickly.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDetailHeadTapListener extends DebouncingOnClickListener {
  final ProductDetailHeadAdapter$ProductDetailHeadHolder_ViewBinding viewBinding;
  final ProductDetailHeadAdapter.ProductDetailHeadHolder holder;

  ProductDetailHeadTapListener(ProductDetailHeadAdapter$ProductDetailHeadHolder_ViewBinding binding,
                               ProductDetailHeadAdapter.ProductDetailHeadHolder holder) {
    this.viewBinding = binding;
    this.holder = holder;
  }

  /**
   * Only taps that pass the debounce reach this method.
   */
  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
