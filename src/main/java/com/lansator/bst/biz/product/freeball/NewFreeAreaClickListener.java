/*
 * A debounced click handler for NewFreeAreaFragment. Each accepted tap on the bound view is handed
 * as that view to the fragment's onClick.
 */
package com.lansator.bst.biz.product.freeball;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewFreeAreaClickListener extends DebouncingOnClickListener {
  final NewFreeAreaFragment_ViewBinding binding;
  final NewFreeAreaFragment fragment;

  NewFreeAreaClickListener(NewFreeAreaFragment_ViewBinding binding,
      NewFreeAreaFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
