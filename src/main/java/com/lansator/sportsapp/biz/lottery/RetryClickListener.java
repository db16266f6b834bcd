/*
 * Retry handler for the error page: a click reruns LotterySmallInvestActivity.loadData, which
 * shows loading and requests the data again.
 */
package com.lansator.sportsapp.biz.lottery;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class RetryClickListener extends RetryListener {
  final LotterySmallInvestActivity activity;

  RetryClickListener(LotterySmallInvestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.loadData();
  }
}
