/*
 * Debounced click handler that forwards the clicked view to MatchTabFragment.onViewClicked, where
 * the view id decides the action. Rapid repeat clicks are dropped by DebouncingOnClickListener.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchTabViewClickListener2 extends DebouncingOnClickListener {
  final MatchTabFragment_ViewBinding binding;

  final MatchTabFragment fragment;

  MatchTabViewClickListener2(MatchTabFragment_ViewBinding binding,
      MatchTabFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
