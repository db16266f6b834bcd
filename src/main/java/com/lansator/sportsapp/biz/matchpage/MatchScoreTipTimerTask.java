/*
 * Timer task that closes the score tip screen when it runs, then cancels its Timer so that timer
 * runs no further tasks.
 */
package com.lansator.sportsapp.biz.matchpage;

import java.util.Timer;
import java.util.TimerTask;

class MatchScoreTipTimerTask extends TimerTask {
    final MatchScoreTipActivity activity;
    final Timer timer;

    MatchScoreTipTimerTask(MatchScoreTipActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        activity.finish();
        timer.cancel();
    }
}
