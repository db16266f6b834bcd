/*
 * Refreshes the HomeActivity1 tab manager when run, using the activity reference captured at
 * construction.
 */
package com.lansator.sportsapp.biz.home;

class DelayedActionRunnable implements Runnable {
    final HomeActivity1 activity;

    DelayedActionRunnable(HomeActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.homeTabManager.refresh();
    }
}
