/*
 * Posted by PackWinActivity.onItem to run 300 ms after a purchase. It opens PayPointFragment with
 * the activity's price: type 2, the phone form, when the user's mobile is empty, and otherwise
 * type 1, the success panel.
 */
package com.lansator.bst.biz.product.win;

import android.text.TextUtils;

import com.lansator.sportsapp.core.AppState;

class ShowPayPointTask implements Runnable {
  final PackWinActivity activity;

  ShowPayPointTask(PackWinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    PayPointFragment.newInstance(activity.price + "", TextUtils.isEmpty(AppState.user.getMobile()) ? 2 : 1).show(activity.getSupportFragmentManager(), "PayPointFragment");
  }
}
