/*
 * HTTP response handler that wraps a request in the activity's progress dialog, showing it on
 * start and dismissing it on finish. On success it shows a toast with the server's message, taken
 * from a lenient parse of the reply.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;

class DkLiveActivityProgressListener extends AbStringHttpResponseListener {
  final DKLiveActivity activity;

  DkLiveActivityProgressListener(DKLiveActivity activity) {
    this.activity = activity;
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
    ABaseModel aBaseModel = JsonHelper.fromJsonLenient(content, ABaseModel.class);
    // If the body cannot be parsed, no toast is shown, but the dialog still closes in onFinish.
    if (aBaseModel == null) return;
    activity.showToast(aBaseModel.getMsg());
  }
}
