/*
 * A second debounced FreeInfoActivity click handler. Like the first, it passes the accepted tapped
 * view to the same onClick.
 */
package com.lansator.bst.biz.product.freeball;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeInfoActivitySecondClickListener extends DebouncingOnClickListener {
  final FreeInfoActivity_ViewBinding binding;
  final FreeInfoActivity activity;

  FreeInfoActivitySecondClickListener(FreeInfoActivity_ViewBinding binding,
      FreeInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
