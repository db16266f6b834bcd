/*
 * Reloads the fragment's data on every broadcast it receives; context and intent contents are
 * ignored, so only the registration decides when it fires.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RecommendSingleReceiver extends BroadcastReceiver {
  final RecommendSingleFragment fragment;

  RecommendSingleReceiver(RecommendSingleFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    this.fragment.loadData();
  }
}
