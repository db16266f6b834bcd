/*
 * A debounced click handler for FreeBallUserHomePageActivity. After the base class filters quick
 * repeats, it passes the tapped view to the activity's OnClick method.
 */
package com.lansator.bst.biz.product.freeball;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeBallUserHomeClickListener extends DebouncingOnClickListener {
  final FreeBallUserHomePageActivity_ViewBinding binding;
  final FreeBallUserHomePageActivity activity;

  FreeBallUserHomeClickListener(FreeBallUserHomePageActivity_ViewBinding binding,
      FreeBallUserHomePageActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
