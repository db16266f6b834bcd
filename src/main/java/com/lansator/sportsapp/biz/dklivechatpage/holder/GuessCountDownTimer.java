/*
 * Counts down the guess question on DkGuessHolder: each tick writes the remaining whole seconds
 * into mGuessCounterTv, and finishing hides mQuestionGuessLayout.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.os.CountDownTimer;
import android.view.View;

class GuessCountDownTimer extends CountDownTimer {
    final DkGuessHolder holder;

    GuessCountDownTimer(DkGuessHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.mQuestionGuessLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows "4" and 999 ms left shows "0".
        holder.mGuessCounterTv.setText(String.valueOf(millisUntilFinished / 1000L));
    }
}
