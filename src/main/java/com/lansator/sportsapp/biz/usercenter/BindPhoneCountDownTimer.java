/*
 * Countdown for the bind-phone verify-code button: each tick writes the whole seconds left into
 * verifyCodeTv, and the finish makes the button usable again.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.CountDownTimer;

import java.util.Locale;

class BindPhoneCountDownTimer extends CountDownTimer {

    final BindPhoneActivity activity;

    BindPhoneCountDownTimer(BindPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows as "59秒".
        activity.verifyCodeTv.setText(String.format(Locale.CHINESE, "%d秒", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // The view is re-enabled here, and then updateVerifyCodeButton(false) runs.
        activity.verifyCodeTv.setEnabled(true);
        activity.updateVerifyCodeButton(false);
    }
}
