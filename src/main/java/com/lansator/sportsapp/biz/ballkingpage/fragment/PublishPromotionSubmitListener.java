/*
 * Debounced click handler that sends the clicked view to PublishPromotionActivity.OnClick; all the
 * behavior comes from that activity method, not from this listener.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPromotionSubmitListener extends DebouncingOnClickListener {
  final PublishPromotionActivity_ViewBinding binding;
  final PublishPromotionActivity activity;

  PublishPromotionSubmitListener(PublishPromotionActivity_ViewBinding binding,
      PublishPromotionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
