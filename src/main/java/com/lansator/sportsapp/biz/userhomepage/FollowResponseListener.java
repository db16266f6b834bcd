/*
 * Handles the reply to the follow request that ScoreSelectCallback sends. It does nothing once the
 * activity is finishing. Otherwise it closes the loading dialog and parses the body leniently into
 * an ABaseModel. It then toasts the server message, and on status 1 it also closes the score
 * dialog and reloads the activity's selected menu page. A body that cannot be parsed, and any HTTP
 * failure, show the same fixed failure toast.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

class FollowResponseListener extends AbStringHttpResponseListener {
  final ScoreSelectCallback owner;
  
  final LoadingDialog2 progressDialog;
  
  FollowResponseListener(ScoreSelectCallback callback,LoadingDialog2 dialog) {
    owner=callback;
    progressDialog = dialog;
  }
  
  @Override public void onSuccess(int statusCode, String content) {
  
    // This check comes before any dialog or toast work, so a closing activity gets no UI calls
    // from a late reply.
    if (this.owner.centerActivity.isFinishing()) {
      return;
    }
    
    super.onSuccess(statusCode, content);
    AppLog.logInfo("aaa", content);
    
    // Dismissing only a visible dialog keeps a second dismiss from running on a fragment that is
    // already gone.
    if (this.progressDialog.isVisible()) {
      this.progressDialog.dismiss();
    }
    
    ABaseModel abaseModel = JsonHelper.fromJsonLenient(content, ABaseModel.class);
    if (abaseModel != null) {
      ToastUtil.getInstance(this.owner.centerActivity).showToast(abaseModel.getMsg());
      // Only status 1 counts as success; any other status shows the server message and leaves the
      // score dialog open so the user can retry.
      if (abaseModel.getStatus() == 1) {
        this.owner.scoreDialog.dismiss();
        //刷新
        this.owner.centerActivity.refreshPage(this.owner.centerActivity.selectedMenuIndex);
      }
    } else {
      ToastUtil.getInstance(this.owner.centerActivity).showToast("跟单失败");
    }
  }
  
  @Override public void onFailure(int statusCode, String content, Throwable error) {
    if (this.owner.centerActivity.isFinishing()) {
      return;
    }
    
    if (this.progressDialog.isVisible()) {
      this.progressDialog.dismiss();
    }
    ToastUtil.getInstance(this.owner.centerActivity).showToast("跟单失败");
  }
}
