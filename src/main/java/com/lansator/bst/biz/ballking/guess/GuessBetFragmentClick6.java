/*
 * Debounced click listener that relays the tapped view to the fragment's onViewClicked, which
 * selects the action by view.
 */
package com.lansator.bst.biz.ballking.guess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuessBetFragmentClick6 extends DebouncingOnClickListener {
  final GuessBetFragment_ViewBinding binding;

  final GuessBetFragment fragment;

  GuessBetFragmentClick6(GuessBetFragment_ViewBinding binding, GuessBetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
