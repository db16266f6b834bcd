/*
 * Forwards clicks on the back view to LotterySmallInvestActivity.onClick;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.lansator.sportsapp.biz.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavBackClickListener extends DebouncingOnClickListener {
  final LotterySmallInvestActivity_ViewBinding binding;

  final LotterySmallInvestActivity activity;

  NavBackClickListener(LotterySmallInvestActivity_ViewBinding binding,
      LotterySmallInvestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
