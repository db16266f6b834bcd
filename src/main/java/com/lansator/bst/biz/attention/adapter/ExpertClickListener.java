/*
 * Opens the expert detail screen for the entity captured when the row was bound.
 */
package com.lansator.bst.biz.attention.adapter;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;

class ExpertClickListener implements View.OnClickListener {
  final ExpertAttentionDelegate delegate;

  final ExpertAttentionModel.ListEntity entity;

  ExpertClickListener(ExpertAttentionDelegate delegate, ExpertAttentionModel.ListEntity entity) {
    this.delegate = delegate;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    Context context = delegate.context;
    // String.valueOf turns the expert id into the string the intent needs, so an id of 42 is
    // passed as "42".
    context.startActivity(ExpertDetailActivity.createIntent(context, String.valueOf(entity.getExpertId())));
  }
}
