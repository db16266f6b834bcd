/*
 * Counts down on the verification-code view, showing the whole seconds left on each tick, then
 * re-enables the view and restores its label when time runs out.
 */
package com.lansator.bst.biz.login;

import android.os.CountDownTimer;

import java.util.Locale;

class VerifyCodeTimer extends CountDownTimer {
    final VerifyPhoneActivity activity;

    VerifyCodeTimer(VerifyPhoneActivity act, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = act;
    }

    @Override
    public void onTick(long l) {
        // Integer division drops the fraction, so 59500 ms left shows as "59秒".
        activity.mVerifyCodeTv.setText(String.format(Locale.CHINESE,"%d秒", l / 1000));
    }

    @Override
    public void onFinish() {
        // Only this method enables the view again; nothing in this class disables it.
        activity.mVerifyCodeTv.setEnabled(true);
        activity.mVerifyCodeTv.setText("获取验证码");
    }
}
