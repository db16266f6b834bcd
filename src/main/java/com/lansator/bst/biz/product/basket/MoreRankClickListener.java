/*
 * Debounced click handler for the more-rank view that forwards to
 * ProductBasketballFragment.onViewClicked; ProductBasketballFragment_ViewBinding attaches it and
 * removes it on unbind.
 */
package com.lansator.bst.biz.product.basket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreRankClickListener extends DebouncingOnClickListener {
  final ProductBasketballFragment_ViewBinding binding;

  final ProductBasketballFragment fragment;

  MoreRankClickListener(ProductBasketballFragment_ViewBinding binding,
      ProductBasketballFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
