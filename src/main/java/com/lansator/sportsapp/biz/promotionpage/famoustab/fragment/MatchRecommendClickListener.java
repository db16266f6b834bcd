/*
 * Debounced click listener created by the match view binding. It forwards each click on any of its
 * views to MatchRecommendFragment.onClick, which branches on the view it receives.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchRecommendClickListener extends DebouncingOnClickListener {
  final MatchRecommendFragment_ViewBinding binding;

  final MatchRecommendFragment fragment;

  MatchRecommendClickListener(MatchRecommendFragment_ViewBinding viewBinding, MatchRecommendFragment fragment) {
    this.binding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
