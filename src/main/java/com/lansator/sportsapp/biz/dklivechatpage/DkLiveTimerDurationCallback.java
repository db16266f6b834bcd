/*
 * Callback for the online-duration request. It ignores the result and disposes the timer's
 * chatRoomApi once any response, success or error, comes back.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.DkOnlineDurationInfo;

class DkLiveTimerDurationCallback implements ResultCallback<DkOnlineDurationInfo> {
  final DkLiveTimer timer;

  DkLiveTimerDurationCallback(DkLiveTimer timer) {
    this.timer = timer;
  }

  @Override
  public void onResult(ApiRequestResponse2<DkOnlineDurationInfo> response) {
    timer.chatRoomApi.dispose();
  }
}
