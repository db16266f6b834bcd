/*
 * Sets HomeActivity's backpressCount back to zero when run.
 */
package com.lansator.sportsapp.biz.home;

class ResetStateRunnable implements Runnable {
    final HomeActivity activity;

    ResetStateRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backpressCount = 0;
    }
}
