/*
 * Countdown for the forgot-password get-code button. Each tick shows the whole seconds remaining,
 * and the finish clears the activity's counting flag and refreshes the button.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.CountDownTimer;

class ForgetPasswordCountDownTimer extends CountDownTimer {

    final ForgetPasswordActivity activity;

    ForgetPasswordCountDownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 45,900 ms left becomes "45秒" because the division truncates.
        activity.getCodeTv.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        // The flag is cleared before updateGetCodeButton, so the refresh runs with counting
        // already off.
        activity.isCounting = false;
        activity.updateGetCodeButton();
    }
}
