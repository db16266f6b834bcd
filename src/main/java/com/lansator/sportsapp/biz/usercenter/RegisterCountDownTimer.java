/*
 * Countdown for the registration verify-code button. Each tick shows the seconds left before a
 * resend is allowed, and the finish calls updateVerifyCodeButton(false).
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.CountDownTimer;

import java.util.Locale;

class RegisterCountDownTimer extends CountDownTimer {

    final RegisterActivity activity;

    RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Truncating division means 30,700 ms left displays as "30秒后重发".
        activity.verifyCodeTv.setText(String.format(Locale.CHINESE, "%d秒后重发", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.updateVerifyCodeButton(false);

    }
}
