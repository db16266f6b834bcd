/*
 * Relays a click on a view bound for PublishPromotionActivity to its OnClick handler.
 * ButterKnife's debouncing base class filters out rapid repeat taps first.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionClickTwo extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionClickTwo(PublishPromotionActivity_ViewBinding binding, PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
