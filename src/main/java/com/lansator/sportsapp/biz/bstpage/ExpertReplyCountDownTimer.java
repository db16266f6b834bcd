/*
 * Counts down a given span and then marks the expert reply activity's recording as finished.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.os.CountDownTimer;

 class ExpertReplyCountDownTimer extends CountDownTimer {
  final ExpertReplyActivity activity;

  ExpertReplyCountDownTimer(ExpertReplyActivity expertReplyActivity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    activity = expertReplyActivity;
  }

  /**
   * Intermediate ticks are ignored; only the end of the countdown has an effect.
   */
  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    activity.mediaRecordFinished = true;
  }
}
