/*
 * Serves magnification_three_tv, one of the four magnification views that all share the activity's
 * OnClick. Rapid repeat taps are dropped by the debouncing base class.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MagnificationThreeClickListener extends DebouncingOnClickListener {
  final BuyTogetherDetailsActivity_ViewBinding binding;

  final BuyTogetherDetailsActivity activity;

  MagnificationThreeClickListener(BuyTogetherDetailsActivity_ViewBinding binding,
      BuyTogetherDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
