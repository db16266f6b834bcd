/*
 * Stops the activity's refresh spinner; it is posted with a delay when the current tab cannot
 * refresh itself.
 */
package com.lansator.bst.biz.sign;

class RefreshDoneRunnable implements Runnable {
    final NewSignActivity activity;

    RefreshDoneRunnable(NewSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mRefreshLayout.setRefreshing(false);

    }
}
