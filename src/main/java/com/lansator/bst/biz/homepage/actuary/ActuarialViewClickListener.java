/*
 * Debounced click handler that hands each click on its view to the fragment's onViewClicked;
 * ButterKnife's DebouncingOnClickListener calls doClick and suppresses rapid repeat clicks.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActuarialViewClickListener extends DebouncingOnClickListener {
  final ActuarialAnalysisFragment_ViewBinding binding;
  final ActuarialAnalysisFragment target;

  ActuarialViewClickListener(ActuarialAnalysisFragment_ViewBinding binding, ActuarialAnalysisFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
