/*
 * Passes a tap on the "look red package" text to RedDetailActivity.onClick, after ButterKnife's
 * DebouncingOnClickListener has dropped any click that arrives before the main thread re-enables
 * clicks.
 */
package com.lansator.sportsapp.biz.dklivechatpage.reddetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookPackageClickListener extends DebouncingOnClickListener {
  final RedDetailActivity_ViewBinding binding;
  final RedDetailActivity activity;

  LookPackageClickListener(RedDetailActivity_ViewBinding binding, RedDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
