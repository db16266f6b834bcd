/*
 * A reload tap on the compare screen calls the activity's loadData with true, while
 * CompareTabListener calls it with false after a tab change.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class CompareReloadClickListener extends RetryListener {

  private final ChangeHandicapCompareActivity activity;

  CompareReloadClickListener(ChangeHandicapCompareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadData(true);
  }
}
