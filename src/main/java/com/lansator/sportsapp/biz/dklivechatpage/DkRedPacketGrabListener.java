/*
 * HTTP handler for a red-packet grab. It shows the manager's loading dialog during the request and
 * shows a toast on network failure. For a parsed reply it opens either a short list of grab
 * records or a single success-or-failure result dialog.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.DKRedResultDialog;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.RedResultDialog;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.ArrayList;

class DkRedPacketGrabListener extends AbStringHttpResponseListener {
  final DkRedPacketManager manager;

  DkRedPacketGrabListener(DkRedPacketManager manager) {
    this.manager = manager;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    ToastUtil.getInstance(manager.activity).showToast("网络异常，请检查网络");
  }

  @Override
  public void onFinish() {
    super.onFinish();
    manager.progressDialog.dismiss();
  }

  @Override
  public void onStart() {
    super.onStart();
    manager.progressDialog.show();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    AppLog.logInfo("aaa", "抢红包结果：" + content);
    DkGrabRedResult redResult = JsonHelper.fromJsonLenient(content, DkGrabRedResult.class);
    // If the body cannot be parsed, no dialog opens.
    if (redResult == null) return;
    String money = "";
    boolean isSuccess = false;
    // Only code 0 counts as success, and only then is the money text read from the data block.
    if (redResult.getCode() == 0) {
      isSuccess = true;
      money = redResult.getData().getMoney();
    }
    // List mode shows records only for a failed grab that came with data. A success, or any reply
    // in single mode, goes to the single result dialog.
    if (manager.grabMode == DkRedPacketManager.RESULT_TYPE_LIST && !isSuccess && redResult.getData() != null) {
      ArrayList<DkGrabRedResult.RecordEntity> list = redResult.getData().getRecord();
      ArrayList<DkGrabRedResult.RecordEntity> l2 = new ArrayList<>();
      // At most three records are shown: a list of 5 shows its first 3, and a list of 2 is shown
      // whole.
      if (list.size() != 0 && list.size() > 3) {
        l2.addAll(list.subList(0, 3));
      } else l2.addAll(list);
      DKRedResultDialog.newInstance(manager.activity, l2);
    } else {
      RedResultDialog.newInstance(isSuccess, money, manager.activity.getSupportFragmentManager());
    }
  }
}
