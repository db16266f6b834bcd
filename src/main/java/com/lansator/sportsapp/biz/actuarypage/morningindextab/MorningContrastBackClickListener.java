/*
 * Debounced click listener that passes each click it accepts straight to
 * MorningContrastActivity.onClick, so the activity handles the back view; the binding is only
 * stored.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MorningContrastBackClickListener extends DebouncingOnClickListener {

  final MorningContrastActivity_ViewBinding binding;
  final MorningContrastActivity activity;

  MorningContrastBackClickListener(MorningContrastActivity_ViewBinding binding, MorningContrastActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
