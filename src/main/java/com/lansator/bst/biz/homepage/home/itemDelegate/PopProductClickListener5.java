/*
 * Hands clicks to a HomePopProductItemDelegate.ProductHolder once ButterKnife's
 * DebouncingOnClickListener has filtered out repeats that come too fast.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopProductClickListener5 extends DebouncingOnClickListener {
  final HomePopProductItemDelegate$ProductHolder_ViewBinding binding;
  final HomePopProductItemDelegate.ProductHolder holder;

  PopProductClickListener5(HomePopProductItemDelegate$ProductHolder_ViewBinding binding, HomePopProductItemDelegate.ProductHolder productHolder) {
    this.binding = binding;
    this.holder = productHolder;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is forwarded as is to the holder.
    this.holder.onViewClicked(view);
  }
}
