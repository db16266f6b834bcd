/*
 * CountDownTimer tied to a DkLiveTimer's views. Each tick writes the formatted remaining time.
 * When the time runs out, the prize box becomes clickable and shows its open icon.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.os.CountDownTimer;

import com.lansator.bstapplib.R;

/**
 * 倒计时封装类
 */
class DkLiveTimerCountDown extends CountDownTimer {
  final DkLiveTimer timer;

  DkLiveTimerCountDown(DkLiveTimer timer, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.timer = timer;
  }
  @Override
  public void onFinish() {
    // Writes 00:00 directly rather than relying on a final tick that reaches zero.
    timer.mCounterTv.setText("00:00");
    timer.mPrizeBoxLayout.setClickable(true);
    timer.mBoxIv.setImageResource(R.drawable.icon_dk_box_open);
  }
  @Override
  public void onTick(long millisUntilFinished) {
    timer.mCounterTv.setText(timer.formatTime(millisUntilFinished));
  }
}
