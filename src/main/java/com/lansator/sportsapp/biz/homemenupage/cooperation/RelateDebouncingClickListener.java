/*
 * Click listener for the relate button. The ButterKnife debouncing base filters repeated clicks,
 * and each click it accepts calls the activity's onClick.
 */
package com.lansator.sportsapp.biz.homemenupage.cooperation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelateDebouncingClickListener extends DebouncingOnClickListener {
  final CooperationActivity_ViewBinding binding;

  final CooperationActivity activity;

  RelateDebouncingClickListener(CooperationActivity_ViewBinding binding,
      CooperationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
