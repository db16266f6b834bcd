/*
 * Forwards clicks to a HomePopProductItemDelegate.ProductHolder, with ButterKnife's
 * DebouncingOnClickListener dropping repeat clicks that come in quick succession.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopProductClickListener extends DebouncingOnClickListener {
  final HomePopProductItemDelegate$ProductHolder_ViewBinding binding;
  final HomePopProductItemDelegate.ProductHolder holder;

  PopProductClickListener(HomePopProductItemDelegate$ProductHolder_ViewBinding binding, HomePopProductItemDelegate.ProductHolder productHolder) {
    this.binding = binding;
    this.holder = productHolder;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed unchanged to the holder's onViewClicked.
    this.holder.onViewClicked(view);
  }
}
