/*
 * Debounced click handler that passes the click to MatchTabFragment.onViewClicked, which chooses
 * the action by view id. DebouncingOnClickListener drops clicks that arrive before its debounce
 * resets.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchTabViewClickListener extends DebouncingOnClickListener {
  final MatchTabFragment_ViewBinding binding;

  final MatchTabFragment fragment;

  MatchTabViewClickListener(MatchTabFragment_ViewBinding binding,
      MatchTabFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
