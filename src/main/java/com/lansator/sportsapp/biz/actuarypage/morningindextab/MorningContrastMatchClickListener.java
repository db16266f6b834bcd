/*
 * Debounced click listener that forwards each click it accepts to MorningContrastActivity.onClick
 * for the match view; the binding is kept alongside the activity.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MorningContrastMatchClickListener extends DebouncingOnClickListener {

  final MorningContrastActivity_ViewBinding binding;
  final MorningContrastActivity activity;

  MorningContrastMatchClickListener(MorningContrastActivity_ViewBinding binding, MorningContrastActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
