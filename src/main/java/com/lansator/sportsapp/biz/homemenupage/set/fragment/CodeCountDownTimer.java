/*
 * Drives the verification-code button of BstSettingMessageFragment. Each tick writes the remaining
 * whole seconds plus "秒", for example 59500 ms shows 59秒. On finish it clears countingDown and
 * refreshes the button if an activity is still attached.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {

    final BstSettingMessageFragment fragment;

    CodeCountDownTimer(BstSettingMessageFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.countingDown = false;
        if (fragment.getActivity() != null) {
            fragment.updateObtainCodeButton();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.obtainCodeView.setText(millisUntilFinished / 1000 + "秒");
    }
}
