/*
 * Debounced click handler that sends the click to MatchTabFragment.onViewClicked for handling by
 * view id. DebouncingOnClickListener filters out clicks that come too soon after one it already
 * passed.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchTabViewClickListener4 extends DebouncingOnClickListener {
  final MatchTabFragment_ViewBinding binding;

  final MatchTabFragment fragment;

  MatchTabViewClickListener4(MatchTabFragment_ViewBinding binding,
      MatchTabFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
