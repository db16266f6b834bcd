/*
 * Passes a debounced click to MatchRecommendFragment.onClick with the clicked view unchanged.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchRecommendClickListener4 extends DebouncingOnClickListener {
  final MatchRecommendFragment_ViewBinding binding;

  final MatchRecommendFragment fragment;

  MatchRecommendClickListener4(MatchRecommendFragment_ViewBinding binding, MatchRecommendFragment fragment)
  {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * A click that arrives before the debounce resets is ignored, so doClick does not fire twice for
   * one quick double tap.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.onClick(view);
  }
}
