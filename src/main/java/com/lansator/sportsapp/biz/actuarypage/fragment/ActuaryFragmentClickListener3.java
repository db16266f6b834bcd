/*
 * Debounced click listener that routes each click to the fragment's onClick, where the view id
 * decides what happens.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActuaryFragmentClickListener3 extends DebouncingOnClickListener {
  /**
   * Reference to the binding that created this listener.
   */
  final ActuaryAnalysisFragment_ViewBinding viewBinding;

  final ActuaryAnalysisFragment fragment;

  ActuaryFragmentClickListener3(ActuaryAnalysisFragment_ViewBinding viewBinding,
      ActuaryAnalysisFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
