/*
 * Runnable that calls MainActivity.loadBrandInfo each time it is run.
 */
package com.lansator.sportsapp.biz;

class MainActivityRunnable implements Runnable {

    final MainActivity activity;

    MainActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadBrandInfo();
    }
}
