/*
 * Countdown that ignores every tick and, only when it runs out, sets UwReplyActivity.isVideoReady
 * to true; cancelling the timer first means onFinish never runs.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.os.CountDownTimer;

class ReplyCountdownTimer extends CountDownTimer {
    final UwReplyActivity activity;
    
    ReplyCountdownTimer(UwReplyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
    }
    
    @Override
    public void onFinish() {
        this.activity.isVideoReady = true;
    }
}
