/*
 * Sends a debounced click on to HomeNewMenuFragment.onClick together with the clicked view. The
 * base class drops a rapid second click until the main thread re-enables clicking.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertRecommendClickListener extends DebouncingOnClickListener {
  final HomeNewMenuFragment_ViewBinding binding;

  final HomeNewMenuFragment fragment;

  ExpertRecommendClickListener(HomeNewMenuFragment_ViewBinding binding,
      HomeNewMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
