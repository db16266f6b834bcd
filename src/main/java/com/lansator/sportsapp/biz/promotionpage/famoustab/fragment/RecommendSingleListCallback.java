package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.recommend.SingleListInfo;

class RecommendSingleListCallback implements ResultCallback<SingleListInfo.DataEntity> {
  final RecommendSingleFragment fragment;

  RecommendSingleListCallback(RecommendSingleFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onResult(ApiRequestResponse2<SingleListInfo.DataEntity> response)
  {
    // On error only the error state is shown; applyData is skipped, so previously shown data is
    // not replaced.
    if (response.hasError())
    {
      this.fragment.statusHelper.showError();
      return;
    }
    this.fragment.applyData(response.getData());
  }
}
