/*
 * Ends the refresh indicator on BstProductInfoActivity's mRefreshLayout when run.
 */
package com.lansator.sportsapp.biz.bstpage;

class StopRefreshRunnable
        implements Runnable {
    final BstProductInfoActivity activity;

    StopRefreshRunnable(BstProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mRefreshLayout.setRefreshing(false);
    }
}
