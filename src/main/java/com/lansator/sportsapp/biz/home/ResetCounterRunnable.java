/*
 * Resets HomeActivity1's backPressCount to zero when run.
 */
package com.lansator.sportsapp.biz.home;

class ResetCounterRunnable implements Runnable {
    final HomeActivity1 activity;

    ResetCounterRunnable(HomeActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressCount = 0;
    }
}
