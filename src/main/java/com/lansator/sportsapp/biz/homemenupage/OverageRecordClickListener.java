package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener calling HomeNewMenuFragment.onClick with the clicked view. It has no handling
 * of its own.
 */
class OverageRecordClickListener extends DebouncingOnClickListener {
  final HomeNewMenuFragment_ViewBinding binding;

  final HomeNewMenuFragment fragment;

  OverageRecordClickListener(HomeNewMenuFragment_ViewBinding binding,
      HomeNewMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
