/*
 * Passes each click that gets past ButterKnife's debouncing on to a
 * HomePopProductItemDelegate.ProductHolder, so quick repeat taps reach the holder once.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopProductClickListener2 extends DebouncingOnClickListener {
  final HomePopProductItemDelegate$ProductHolder_ViewBinding binding;
  final HomePopProductItemDelegate.ProductHolder holder;

  PopProductClickListener2(HomePopProductItemDelegate$ProductHolder_ViewBinding binding, HomePopProductItemDelegate.ProductHolder productHolder) {
    this.binding = binding;
    this.holder = productHolder;
  }

  @Override
  public void doClick(View view) {
    // The holder receives the clicked view itself.
    this.holder.onViewClicked(view);
  }
}
