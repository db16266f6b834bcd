/*
 * Passes a debounced click to RecommendSingleFragment.onClick, which takes no view, so every click
 * on the bound view runs the same action.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendSingleClickListener extends DebouncingOnClickListener {
  final RecommendSingleFragment_ViewBinding binding;

  final RecommendSingleFragment fragment;

  RecommendSingleClickListener(RecommendSingleFragment_ViewBinding binding, RecommendSingleFragment fragment)
  {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    // The clicked view is dropped here.
    this.fragment.onClick();
  }
}
