/*
 * Connects a bound header view to its holder through a debouncing listener, which drops repeat
 * taps that arrive in quick succession.
 */
package com.lansator.bst.biz.product.star;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener3 extends DebouncingOnClickListener {
  final ProductStarHeaderItemDelegate$HeaderHolder_ViewBinding binding;
  final ProductStarHeaderItemDelegate.HeaderHolder holder;

  HeaderClickListener3(ProductStarHeaderItemDelegate$HeaderHolder_ViewBinding headerHolder_ViewBinding, ProductStarHeaderItemDelegate.HeaderHolder headerHolder) {
    this.binding = headerHolder_ViewBinding;
    this.holder = headerHolder;
  }

  @Override
  public void doClick(View view) {
    // Hands the clicked view straight to the holder's onClick handler.
    this.holder.onClick(view);
  }
}
