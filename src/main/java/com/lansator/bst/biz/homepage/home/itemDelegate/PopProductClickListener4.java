/*
 * Sends debounced clicks on to a HomePopProductItemDelegate.ProductHolder, letting ButterKnife's
 * DebouncingOnClickListener drop clicks that follow another too closely.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopProductClickListener4 extends DebouncingOnClickListener {
  final HomePopProductItemDelegate$ProductHolder_ViewBinding binding;
  final HomePopProductItemDelegate.ProductHolder holder;

  PopProductClickListener4(HomePopProductItemDelegate$ProductHolder_ViewBinding binding, HomePopProductItemDelegate.ProductHolder productHolder) {
    this.binding = binding;
    this.holder = productHolder;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked receives the same view that was clicked.
    this.holder.onViewClicked(view);
  }
}
