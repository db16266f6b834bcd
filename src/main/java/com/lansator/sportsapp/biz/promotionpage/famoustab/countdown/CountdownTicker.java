/*
 * Adapts Android's CountDownTimer to a Countdown. Each tick passes the remaining milliseconds to
 * updateText, and the finish event goes to the Countdown's listener if one is set.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.countdown;

import android.os.CountDownTimer;

class CountdownTicker extends CountDownTimer {

    final Countdown countdown;

    CountdownTicker(Countdown countdown, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countdown = countdown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countdown.updateText(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // The listener is read at finish time, so it may be set after start.
        if(countdown.finishListener != null){
            countdown.finishListener.onFinish();
        }
    }

}
