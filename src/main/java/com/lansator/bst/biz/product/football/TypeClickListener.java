/*
 * Debounced click handler for the type label that passes the clicked view on to the fragment's
 * OnClick.
 */
package com.lansator.bst.biz.product.football;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeClickListener extends DebouncingOnClickListener {
  final ProductFootballFragment_ViewBinding binding;
  final ProductFootballFragment fragment;

  TypeClickListener(ProductFootballFragment_ViewBinding binding,
      ProductFootballFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called through DebouncingOnClickListener, which drops clicks that follow too closely after
    // an accepted one.
    fragment.OnClick(view);
  }
}
