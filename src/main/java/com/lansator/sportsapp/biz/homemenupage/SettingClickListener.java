package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: all behaviour for the click lives in HomeNewMenuFragment.onClick, not here.
 */
class SettingClickListener extends DebouncingOnClickListener {
  final HomeNewMenuFragment_ViewBinding binding;

  final HomeNewMenuFragment fragment;

  SettingClickListener(HomeNewMenuFragment_ViewBinding binding,
      HomeNewMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
