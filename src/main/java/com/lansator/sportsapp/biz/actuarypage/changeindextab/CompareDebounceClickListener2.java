/*
 * Does the same forwarding as the first compare listener: ButterKnife's debouncing base drops
 * quick repeat taps, and doClick hands the view of each accepted tap to
 * ChangeHandicapCompareActivity.onClick.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompareDebounceClickListener2 extends DebouncingOnClickListener {
  private final ChangeHandicapCompareActivity_ViewBinding binding;
  private final ChangeHandicapCompareActivity activity;

  CompareDebounceClickListener2(ChangeHandicapCompareActivity_ViewBinding binding, ChangeHandicapCompareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
