/*
 * Reports the result of saving a dragged expert's position.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ToastUtil;

class ExpertMoveResponseListener extends AbStringHttpResponseListener
{
  final BstProductMoreActivity activity;

  ExpertMoveResponseListener(BstProductMoreActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error)
  {
    super.onFailure(statusCode, content, error);
    ToastUtil.makeText(this.activity, "移动位置保存失败!", Toast.LENGTH_SHORT).show();
    // Reloading replaces the locally dragged order with the server's list.
    this.activity.loadExperts();
  }

  @Override
  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    AppLog.logInfo("aaa", content);
    // Set on any success reply without checking its content; from then on the activity posts its
    // event in onStop.
    this.activity.positionSaved = true;
  }
}
