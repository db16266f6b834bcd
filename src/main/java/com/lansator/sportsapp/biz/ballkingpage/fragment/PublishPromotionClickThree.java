/*
 * Passes a debounced click from a PublishPromotionActivity view to the activity's OnClick method.
 * Quick repeated taps are filtered out by the ButterKnife base class.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionClickThree extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionClickThree(PublishPromotionActivity_ViewBinding binding, PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
