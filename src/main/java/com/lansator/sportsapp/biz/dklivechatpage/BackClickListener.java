/*
 * Debounced click handler that passes the clicked view to DKLiveActivity.onClick;
 * DKLiveActivity_ViewBinding attaches it to the top back image view.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final DKLiveActivity_ViewBinding binding;
  final DKLiveActivity activity;

  BackClickListener(DKLiveActivity_ViewBinding binding, DKLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
