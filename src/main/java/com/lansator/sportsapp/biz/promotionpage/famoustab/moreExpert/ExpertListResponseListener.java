package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertsListModel;

import java.util.List;

class ExpertListResponseListener extends AbStringHttpResponseListener
{
  final BstProductMoreActivity activity;

  ExpertListResponseListener(BstProductMoreActivity paramBstProductMoreActivity)
  {
    this.activity = paramBstProductMoreActivity;
  }

  @Override
  public void onFailure(int paramInt, String paramString, Throwable paramThrowable)
  {
    super.onFailure(paramInt, paramString, paramThrowable);
  }

  @Override
  public void onFinish()
  {
    super.onFinish();
  }

  @Override
  public void onSuccess(int paramInt, String paramString)
  {
    super.onSuccess(paramInt, paramString);
    ExpertsListModel model = JsonHelper.fromJsonLenient(paramString, ExpertsListModel.class);
    // A null model or null data leaves the current grid untouched, while an empty list clears it.
    if (model != null)
    {
      List<ExpertsListModel.DataEntity> localList = model.getData();
      if (localList != null)
      {
        this.activity.expertList.clear();
        this.activity.expertList.addAll(localList);
        this.activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
