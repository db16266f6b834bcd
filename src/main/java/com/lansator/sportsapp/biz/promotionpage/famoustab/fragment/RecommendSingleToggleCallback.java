/*
 * Handles the HTTP reply to changing the notice setting. The loading helper is hidden when the
 * request starts and loading is dismissed when it finishes.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;

class RecommendSingleToggleCallback extends AbStringHttpResponseListener {
  final RecommendSingleFragment fragment;

  final boolean isRefresh;

  RecommendSingleToggleCallback(RecommendSingleFragment fragment, boolean isRefresh)
  {
    this.fragment = fragment;
    this.isRefresh = isRefresh;
  }

  @Override
  public void onFinish()
  {
    super.onFinish();
    this.fragment.dismissLoading();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    this.fragment.hideLoadingHelper();
  }

  @Override
  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
    // Content that cannot be parsed gives null and is reported with a generic error toast.
    if (model == null)
    {
      this.fragment.showToast("设置出错，请稍候重试");
      return;
    }
    this.fragment.showToast(model.getMsg());
    // The server message is toasted either way, but the setting changes only when code is 0 and
    // status is 1; the new state is the inverse of isRefresh, so true sets it to false.
    if ((model.getCode() == 0) && (model.getStatus() == 1))
    {
      this.fragment.setNoticeStatus(!this.isRefresh);
    }
  }
}
