/*
 * Runnable that, each time it runs, asks the compare activity to reopen its latest change data; it
 * keeps no other state.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

class BigOddsCompareRefreshRunnable implements Runnable {
    final BigOddsCompareActivity activity;

    BigOddsCompareRefreshRunnable(BigOddsCompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openLatestChange();
    }
}
