/*
 * Play-type tab handler that first shows the loading dialog. It maps tab 0 to "an" and any other
 * tab to "ou", and stores that value on the match when one is present. The same value goes on the
 * change request before reloading.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import com.lansator.sportsapp.widget.PagerTitleStrip;

class BigOddsCompareTypeListener implements PagerTitleStrip.OnPageSelectListener {
    final BigOddsCompareActivity activity;

    BigOddsCompareTypeListener(BigOddsCompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        activity.loadingDialog.show(activity.getSupportFragmentManager(),null);
        String playType = index == 0 ? "an" : "ou";
        if (activity.match != null)
            activity.match.setFplaytype(playType);
        activity.changeReq.setType(playType);
        activity.loadData();

    }
}
