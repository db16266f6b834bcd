/*
 * Debouncing click listener that sends each accepted click to PublishPromotionActivity.OnClick
 * along with the clicked view, where the activity chooses the response.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionHelpListener extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionHelpListener(PublishPromotionActivity_ViewBinding binding,
      PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
