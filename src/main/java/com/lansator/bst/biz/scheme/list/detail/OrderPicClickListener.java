/*
 * Forwards a debounced tap on the order_pic_img image to the activity's OnClick, passing that
 * view. The binding removes this listener and clears the order_pic field on unbind.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPicClickListener extends DebouncingOnClickListener {
  final BuyTogetherDetailsActivity_ViewBinding binding;

  final BuyTogetherDetailsActivity activity;

  OrderPicClickListener(BuyTogetherDetailsActivity_ViewBinding binding,
      BuyTogetherDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
