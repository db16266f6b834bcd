/*
 * Drives the SMS code button of PhoneLoginFragment: each tick shows the remaining whole seconds,
 * and on finish the button is re-enabled with its get-code label.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.CountDownTimer;

import java.util.Locale;

class SmsCountDownTimer extends CountDownTimer {
  final PhoneLoginFragment ownerFragment;

  SmsCountDownTimer(PhoneLoginFragment fragment, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    ownerFragment = fragment;
  }

  @Override
  public void onFinish() {
    ownerFragment.verifyCodeTv.setEnabled(true);
    ownerFragment.verifyCodeTv.setText("获取验证码");
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates; e.g. 59,800 ms left shows as 59秒.
    ownerFragment.verifyCodeTv.setText(String.format(Locale.CHINESE,"%d秒",millisUntilFinished/1000));
  }
}
