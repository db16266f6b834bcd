/*
 * Relays clicks to a HomePopProductItemDelegate.ProductHolder through ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks that arrive right after one.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopProductClickListener3 extends DebouncingOnClickListener {
  final HomePopProductItemDelegate$ProductHolder_ViewBinding binding;
  final HomePopProductItemDelegate.ProductHolder holder;

  PopProductClickListener3(HomePopProductItemDelegate$ProductHolder_ViewBinding binding, HomePopProductItemDelegate.ProductHolder productHolder) {
    this.binding = binding;
    this.holder = productHolder;
  }

  @Override
  public void doClick(View view) {
    // The view that was clicked goes straight to onViewClicked.
    this.holder.onViewClicked(view);
  }
}
