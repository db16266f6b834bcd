package com.lansator.sportsapp.biz;

import com.lansator.sportsapp.widget.update.ApkUpdater;

/**
 * Deferred task that runs the ApkUpdater's update check on whatever thread runs it.
 */
class CallbackRunnable implements Runnable {
    final ApkUpdater callback;
    final MainActivity activity;

    CallbackRunnable(MainActivity activity, ApkUpdater updater) {
        this.activity = activity;
        this.callback = updater;
    }

    @Override
    public void run() {
        this.callback.checkUpdate();
    }
}
