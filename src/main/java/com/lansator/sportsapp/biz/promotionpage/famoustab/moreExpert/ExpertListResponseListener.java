/*
 * Fills the activity's expert list from a successful reply. Failure and finish only call super,
 * and a reply that cannot be parsed or has no data leaves the shown list unchanged.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertsListModel;

import java.util.List;

class ExpertListResponseListener extends AbStringHttpResponseListener
{
  final BstProductMoreActivity activity;

  ExpertListResponseListener(BstProductMoreActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error)
  {
    super.onFailure(statusCode, content, error);
  }

  @Override
  public void onFinish()
  {
    super.onFinish();
  }

  @Override
  public void onSuccess(int statusCode, String content)
  {
    super.onSuccess(statusCode, content);
    ExpertsListModel model = JsonHelper.fromJsonLenient(content, ExpertsListModel.class);
    if (model != null)
    {
      List<ExpertsListModel.DataEntity> experts = model.getData();
      if (experts != null)
      {
        // The list is refilled in place, not reassigned, because the adapter holds this same list
        // instance.
        this.activity.expertList.clear();
        this.activity.expertList.addAll(experts);
        this.activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
