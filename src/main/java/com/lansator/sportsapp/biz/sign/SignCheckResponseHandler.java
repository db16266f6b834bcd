/*
 * Handles the reply to signToday. Status 0 posts a sendPlaySuccess event on the default EventBus,
 * shows the server's msg and reloads the sign data so the calendar and signedToday update. Any
 * other status shows errMsg, and a network failure shows a fixed toast.
 */
package com.lansator.sportsapp.biz.sign;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class SignCheckResponseHandler extends AbStringHttpResponseListener {
  final SignActivity activity;

  SignCheckResponseHandler(SignActivity signActivity) {
    this.activity = signActivity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    Toast.makeText(this.activity, "签到失败", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
    // A reply that can't be parsed ends here with no toast and no reload.
    if (model == null) {
      return;
    }
    if (model.getStatus() == 0) {
      EventBus.getDefault().post(new sendPlaySuccess());
      Toast.makeText(this.activity, model.getMsg(), Toast.LENGTH_SHORT).show();
      this.activity.loadSignData();
    } else {
      Toast.makeText(this.activity, model.getErrMsg(), Toast.LENGTH_SHORT).show();
    }
  }
}
