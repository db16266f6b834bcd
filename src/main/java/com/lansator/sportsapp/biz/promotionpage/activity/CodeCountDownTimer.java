/*
 * Drives the countdown on the verification-code button: each tick writes the remaining seconds
 * into obtainCodeView, and onFinish clears countingDown before asking updateCodeButton to redraw
 * the button.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final LinkRaidersActivity activity;

    CodeCountDownTimer(LinkRaidersActivity a, long mi, long ci) {
        super(mi, ci);
        activity = a;
    }

    @Override
    public void onFinish() {
        activity.countingDown = false;
        activity.updateCodeButton();
    }

    @Override
    public void onTick(long miliis) {
        // Integer division truncates, so 4999 ms remaining shows as 4 seconds.
        activity.obtainCodeView.setText(miliis / 1000 + "秒");
    }
}
