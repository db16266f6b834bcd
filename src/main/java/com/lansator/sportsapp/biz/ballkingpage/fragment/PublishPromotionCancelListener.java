/*
 * Forwards each debounced click to PublishPromotionActivity.OnClick with its view; the listener
 * adds no logic of its own beyond the debouncer's filtering.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionCancelListener extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionCancelListener(PublishPromotionActivity_ViewBinding binding,
      PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
