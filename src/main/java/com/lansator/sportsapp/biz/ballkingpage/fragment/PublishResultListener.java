/*
 * Handles the publish request for PublishPromotionActivity. The progress dialog shows on start and
 * is dismissed on finish and on failure, and a failure also toasts the response content. A parsed
 * LaunchBstModle with status 1 toasts success, sets result 911, finishes the activity, sends the
 * "com.bst.new.guess" local broadcast and posts sendPlaySuccess; any other status toasts the
 * server message.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.LaunchBstModle;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class PublishResultListener extends AbStringHttpResponseListener {
  final PublishPromotionActivity activity;

  PublishResultListener(PublishPromotionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    activity.dismissProgressDialog();
    ToastUtil.makeText(activity, content, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.dismissProgressDialog();
  }

  @Override
  public void onStart() {
    super.onStart();
    activity.showProgressDialog();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    LaunchBstModle modle =
        JsonHelper.fromJson(content, LaunchBstModle.class);
    // A body that does not parse shows nothing, and the activity stays open.
    if (modle != null) {
      if (modle.getStatus() == 1) {
        ToastUtil.makeText(activity, "发布成功",
            Toast.LENGTH_LONG).show();
        activity.setResult(911);
        // finish only schedules the close, so the activity is still a usable context for the
        // broadcast manager below.
        activity.finish();
        //发送广播刷新竞猜列表
          Intent guessIntent = new Intent("com.bst.new.guess");
          LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
          manager.sendBroadcast(guessIntent);
          EventBus.getDefault().post(new sendPlaySuccess());
      } else {
        ToastUtil.makeText(activity, modle.getMsg(),
            Toast.LENGTH_LONG).show();
      }
    }
  }
}
