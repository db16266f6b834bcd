package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ToastUtil;

class ExpertMoveResponseListener extends AbStringHttpResponseListener
{
  final BstProductMoreActivity activity;

  ExpertMoveResponseListener(BstProductMoreActivity paramBstProductMoreActivity)
  {
    this.activity = paramBstProductMoreActivity;
  }

  @Override
  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    super.onFailure(paramInt, paramString, paramThrowable);
    ToastUtil.makeText(this.activity, "移动位置保存失败!", 0).show();
    this.activity.loadExperts();
  }

  @Override
  public void onSuccess(int paramInt, String paramString)
  {
    // Any success response marks the position as saved; the body is only logged, not checked.
    super.onSuccess(paramInt, paramString);
    AppLog.logInfo("aaa", paramString);
    this.activity.positionSaved = true;
  }
}
