/*
 * On a tab change, it shows the activity's loading dialog, sets matchType to "an" for tab 0 and to
 * "ou" for any other index, then calls loadData(false).
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import com.lansator.sportsapp.widget.PagerTitleStrip;

class CompareTabListener implements PagerTitleStrip.OnPageSelectListener {

  private final ChangeHandicapCompareActivity activity;

  CompareTabListener(ChangeHandicapCompareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int index) {
    activity.loadingDialog.show(activity.getSupportFragmentManager(), null);
    activity.matchType = index == 0 ? "an" : "ou";
    activity.loadData(false);
  }
}
