/*
 * Runnable that calls the given ApkUpdater's checkUpdate when run, so the check can be posted to a
 * handler to run later.
 */
package com.lansator.sportsapp.biz;

import com.lansator.sportsapp.widget.update.ApkUpdater;

class SettingsDelayedRunnable implements Runnable {
    private SettingsActivity activity;
    private ApkUpdater task;

    SettingsDelayedRunnable(SettingsActivity activity, ApkUpdater task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        {
            task.checkUpdate();
        }
    }
}
