/*
 * Opens the detail screen for the clicked expert, with its id as a string, unless
 * NavigationHelper.canNavigate returns false for the adapter's context.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.ExpertsListModel;

class ExpertItemClickListener
  implements View.OnClickListener
{
  final ExpertGridAdapter adapter;
  final ExpertsListModel.DataEntity entity;

  ExpertItemClickListener(ExpertGridAdapter adapter, ExpertsListModel.DataEntity entity)
  {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View view)
  {
    // The cast requires the adapter's context to be an Activity; any other context throws
    // ClassCastException here.
    if (!NavigationHelper.canNavigate((Activity)this.adapter.context))
      return;
    this.adapter.context.startActivity(ExpertDetailActivity.createIntent(this.adapter.context, String.valueOf(this.entity.getExpertId())));
  }
}
