/*
 * Butter Knife debouncing listener that forwards accepted clicks, with their view, to
 * PublishPromotionActivity.OnClick, where the activity decides what to do.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionShareListener extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionShareListener(PublishPromotionActivity_ViewBinding binding,
      PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
