/*
 * Passes clicks to ChangeHandicapCompareActivity's onClick after the ButterKnife base class has
 * filtered out rapid repeat taps; the tapped view is passed through unchanged.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompareDebounceClickListener extends DebouncingOnClickListener {
  private final ChangeHandicapCompareActivity_ViewBinding binding;
  private final ChangeHandicapCompareActivity activity;

  CompareDebounceClickListener(ChangeHandicapCompareActivity_ViewBinding binding, ChangeHandicapCompareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
