/*
 * Debounced click listener that hands each click to the fragment's onClick, which branches on the
 * view id.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActuaryFragmentClickListener2 extends DebouncingOnClickListener {
  /**
   * Reference to the binding that created this listener.
   */
  final ActuaryAnalysisFragment_ViewBinding viewBinding;

  final ActuaryAnalysisFragment fragment;

  ActuaryFragmentClickListener2(ActuaryAnalysisFragment_ViewBinding viewBinding,
      ActuaryAnalysisFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
