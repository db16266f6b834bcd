/*
 * Forwards clicks on img_guide to GuideActivity.OnClick; the debouncing base class drops clicks
 * that arrive in quick succession, so rapid repeat taps are not each counted.
 */
package com.lansator.sportsapp.biz.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideClickListener extends DebouncingOnClickListener {
  final GuideActivity_ViewBinding binding;
  final GuideActivity activity;

  GuideClickListener(GuideActivity_ViewBinding binding, GuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
