/*
 * Page-select handler that sets the change request's home flag to true for tab 0 and false for any
 * other tab. It then asks the activity to reopen the latest change data.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import com.lansator.sportsapp.widget.PagerTitleStrip;

class BigOddsCompareHomeListener implements PagerTitleStrip.OnPageSelectListener {
    final BigOddsCompareActivity activity;

    BigOddsCompareHomeListener(BigOddsCompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        activity.changeReq.setHomeSuccess(index == 0);
        activity.openLatestChange();
    }
}
