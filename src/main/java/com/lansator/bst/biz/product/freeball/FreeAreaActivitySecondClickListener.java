/*
 * A debounced click handler for FreeAreaActivity that forwards the tapped view to the same onClick
 * as its sibling listeners, so that method receives the view that was actually pressed.
 */
package com.lansator.bst.biz.product.freeball;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeAreaActivitySecondClickListener extends DebouncingOnClickListener {
  final FreeAreaActivity_ViewBinding binding;
  final FreeAreaActivity activity;

  FreeAreaActivitySecondClickListener(FreeAreaActivity_ViewBinding binding,
      FreeAreaActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
