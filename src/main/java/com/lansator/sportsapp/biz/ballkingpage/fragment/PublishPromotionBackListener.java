/*
 * Butter Knife debouncing listener whose accepted clicks all go to
 * PublishPromotionActivity.OnClick, so the activity decides by the clicked view what happens.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionBackListener extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionBackListener(PublishPromotionActivity_ViewBinding binding,
      PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
