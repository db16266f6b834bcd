/*
 * Forwards a click from a view bound for PublishPromotionActivity to the activity's OnClick
 * handler. ButterKnife's debouncing base class drops rapid repeat taps first.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionClickOne extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionClickOne(PublishPromotionActivity_ViewBinding binding, PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
