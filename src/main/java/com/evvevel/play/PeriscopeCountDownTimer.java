/*
 * Countdown timer that adds one heart to the activity's periscope layout on each tick and cancels
 * the activity's countDownTimer field when the countdown ends.
 */
package com.evvevel.play;

import android.os.CountDownTimer;

class PeriscopeCountDownTimer extends CountDownTimer {
    final VideoActivity activity;

    PeriscopeCountDownTimer(VideoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.countDownTimer.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.periscopeLayout.addHeart();
    }
}
