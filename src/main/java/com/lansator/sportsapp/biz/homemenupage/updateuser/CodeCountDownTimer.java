/*
 * Drives the countdown label on the verify-code button. Each tick shows the whole seconds left,
 * and the finish call clears codeSending and restores the button.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
        final UpdateUserInfoActivity activity;

        CodeCountDownTimer(UpdateUserInfoActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            activity.codeSending = false;
            activity.refreshObtainCodeButton();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 45300 ms left shows 45 followed by the
            // seconds suffix.
            activity.obtainCodeView.setText(millisUntilFinished / 1000 + "秒");

        }
    }
