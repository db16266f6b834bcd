/*
 * Drives the verification-code button countdown. Each tick shows whole seconds left: 59500 ms
 * gives "59秒" by integer division. On finish it clears countingDown and refreshes the button so a
 * new code can be requested.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.CountDownTimer;

class CodeCountdownTimer extends CountDownTimer {

    final BstReferralSetFragment fragment;

    CodeCountdownTimer(BstReferralSetFragment fragment,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.countingDown = false;
        fragment.updateCodeButton();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.codeButton.setText(millisUntilFinished / 1000 + "秒");
    }
}
