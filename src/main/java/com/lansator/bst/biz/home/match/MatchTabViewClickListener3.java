/*
 * Debounced click handler that hands the click to MatchTabFragment.onViewClicked, which switches
 * on the view id. DebouncingOnClickListener ignores quick repeat clicks before calling doClick.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchTabViewClickListener3 extends DebouncingOnClickListener {
  final MatchTabFragment_ViewBinding binding;

  final MatchTabFragment fragment;

  MatchTabViewClickListener3(MatchTabFragment_ViewBinding binding,
      MatchTabFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
