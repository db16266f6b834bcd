/*
 * RxJava success consumer for saving an online-time record. It logs success with the timer's
 * member key and does nothing with the saved record it receives.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.bst.model.dkactvity.time.DkOnlineTimeRecord;
import com.lansator.sportsapp.core.AppLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class DkLiveTimerInsertSuccess implements Consumer<DkOnlineTimeRecord> {
  final DkLiveTimer timer;

  DkLiveTimerInsertSuccess(DkLiveTimer timer) {
    this.timer = timer;
  }

  @Override
  public void accept(@NonNull DkOnlineTimeRecord timeRecord) throws Exception {
    AppLog.logInfo(DkLiveTimer.CLASS_NAME, timer.memberKey+" insert liveTime success");
  }
}
