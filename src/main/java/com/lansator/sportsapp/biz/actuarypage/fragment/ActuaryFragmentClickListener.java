/*
 * Debounced click listener that passes each click to the fragment's onClick, where the clicked
 * view's id selects the action.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActuaryFragmentClickListener extends DebouncingOnClickListener {
  /**
   * Reference to the binding that created this listener.
   */
  final ActuaryAnalysisFragment_ViewBinding viewBinding;

  final ActuaryAnalysisFragment fragment;

  ActuaryFragmentClickListener(ActuaryAnalysisFragment_ViewBinding viewBinding,
      ActuaryAnalysisFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
