/*
 * Debounced click handler that passes each accepted click on a bound view to
 * DKLiveActivity.onClick, where the activity picks the action by the view's id.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
  final DKLiveActivity_ViewBinding binding;
  final DKLiveActivity activity;

  ActivityClickListener(DKLiveActivity_ViewBinding binding, DKLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
