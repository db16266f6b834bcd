/*
 * Debounced click listener created by the view binding. It forwards each click on its view to
 * ExpertRecommendFragment.onClick, so a single fragment method dispatches on the clicked view.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertRecommendClickListener extends DebouncingOnClickListener {
  final ExpertRecommendFragment_ViewBinding binding;

  final ExpertRecommendFragment fragment;

  ExpertRecommendClickListener(ExpertRecommendFragment_ViewBinding viewBinding, ExpertRecommendFragment fragment) {
    this.binding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
