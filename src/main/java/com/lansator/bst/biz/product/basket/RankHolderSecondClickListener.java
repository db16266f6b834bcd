/*
 * Debounced click handler for the second ranking slot; it forwards to the same
 * ProductBasketRankHolder.onClick as the first slot, which tells the slots apart by view id.
 */
package com.lansator.bst.biz.product.basket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankHolderSecondClickListener extends DebouncingOnClickListener {
  final ProductBasketRankHolder_ViewBinding binding;

  final ProductBasketRankHolder holder;

  RankHolderSecondClickListener(ProductBasketRankHolder_ViewBinding binding,
      ProductBasketRankHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
