/*
 * RxJava error consumer for saving an online-time record. It only logs the failure with the
 * timer's member key under DkLiveTimer's log tag.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.sportsapp.core.AppLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class DkLiveTimerInsertError implements Consumer<Throwable> {
  final DkLiveTimer timer;

  DkLiveTimerInsertError(DkLiveTimer timer) {
    this.timer = timer;
  }

  @Override
  public void accept(@NonNull Throwable throwable) throws Exception {
    AppLog.logInfo(DkLiveTimer.CLASS_NAME, timer.memberKey+" insert liveTime error");
  }
}
