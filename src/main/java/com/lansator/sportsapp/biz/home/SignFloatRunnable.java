/*
 * Initialises the activity's tab manager, then builds a SignFloatManager from the activity and its
 * support fragment manager and refreshes it, in that order.
 */
package com.lansator.sportsapp.biz.home;

import com.lansator.bst.biz.homepage.home.SignFloatManager;

class SignFloatRunnable implements Runnable {
    final HomeActivity activity;

    SignFloatRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.homeTabManager.init();
        new SignFloatManager(activity, activity.getSupportFragmentManager()).refresh();
    }
}
