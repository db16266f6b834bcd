/*
 * Handles the result of claiming an online gift. On error it shows the server's alert as a toast.
 * On success it shows the gift text, moves the timer to its next stage and posts a sendPlaySuccess
 * event on the default EventBus.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.DkOnlineGiftInfo;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class DkLiveTimerGiftCallback implements ResultCallback<DkOnlineGiftInfo> {
  final DkLiveTimer timer;

  DkLiveTimerGiftCallback(DkLiveTimer timer) {
    this.timer = timer;
  }

  @Override
  public void onResult(ApiRequestResponse2<DkOnlineGiftInfo> response) {
    String msg = "";
    if (response.hasError()) {
      msg = response.getAlert();
    } else {
      msg = response.getData().getGift();
      timer.advanceStage();
      EventBus.getDefault().post(new sendPlaySuccess());;
    }
    ToastUtil.getInstance(timer.context).showToast(msg);
  }
}
