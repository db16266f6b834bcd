/*
 * Periodic ticker for CompeteGuessFragment: on each tick it stamps every item in the fragment's
 * answers with the current time and redraws the list through the fragment's adapter, and when its
 * span ends it cancels the fragment's countDownTimer.
 */
package com.lansator.bst.biz.product.guess;

import android.os.CountDownTimer;

class GuessCountDownTimer extends CountDownTimer {
    final CompeteGuessFragment fragment;

    GuessCountDownTimer(CompeteGuessFragment outer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = outer;
    }

    @Override
    public void onFinish() {
        this.fragment.countDownTimer.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long currentTimeMillis = System.currentTimeMillis();
        for (GuessList.GuessItem item : this.fragment.answers) {
            item.setTime(currentTimeMillis);
        }
        this.fragment.adapter.notifyDataSetChanged();
    }
}
