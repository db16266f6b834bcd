/*
 * Debounced click handler that sends each accepted click on the prize-box layout to
 * DkLiveTimer.onViewClick.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DkLiveTimerClickListener extends DebouncingOnClickListener {
  final DkLiveTimer_ViewBinding binding;
  final DkLiveTimer timer;

  DkLiveTimerClickListener(DkLiveTimer_ViewBinding binding, DkLiveTimer timer) {
    this.binding = binding;
    this.timer = timer;
  }

  @Override
  public void doClick(View view) {
    timer.onViewClick(view);
  }
}
