package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.recommend.SingleListInfo;

class RecommendSingleListCallback implements ResultCallback<SingleListInfo.DataEntity> {
  final RecommendSingleFragment fragment;

  RecommendSingleListCallback(RecommendSingleFragment paramRecommendSingleFragment)
  {
    this.fragment = paramRecommendSingleFragment;
  }

  @Override
  public void onResult(ApiRequestResponse2<SingleListInfo.DataEntity> paramApiRequestResponse2)
  {
    // On error only the error state is shown; applyData is skipped, so previously shown data is
    // not replaced.
    if (paramApiRequestResponse2.hasError())
    {
      this.fragment.statusHelper.showError();
      return;
    }
    this.fragment.applyData(paramApiRequestResponse2.getData());
  }
}
