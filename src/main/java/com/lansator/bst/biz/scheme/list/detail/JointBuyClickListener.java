/*
 * Routes a debounced click on joint_buy_tv to the activity's OnClick. This view has no activity
 * field, so the binding keeps it only to detach this listener in unbind.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JointBuyClickListener extends DebouncingOnClickListener {
  final BuyTogetherDetailsActivity_ViewBinding binding;

  final BuyTogetherDetailsActivity activity;

  JointBuyClickListener(BuyTogetherDetailsActivity_ViewBinding binding,
      BuyTogetherDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
