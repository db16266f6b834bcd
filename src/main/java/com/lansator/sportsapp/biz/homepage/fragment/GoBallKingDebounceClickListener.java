/*
 * A second debounced click listener for GoBallKingFragment, identical in behaviour to
 * GoBallKingClickListener. It keeps the view binding and the fragment, and sends every click that
 * passes the debounce to the fragment.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBallKingDebounceClickListener extends DebouncingOnClickListener {
  final GoBallKingFragment_ViewBinding binding;
  final GoBallKingFragment fragment;

  GoBallKingDebounceClickListener(GoBallKingFragment_ViewBinding goBallKingFragment_ViewBinding, GoBallKingFragment goBallKingFragment) {
    super();
    this.binding = goBallKingFragment_ViewBinding;
    this.fragment = goBallKingFragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's OnClick receives the clicked view itself and decides what to do from its id.
    fragment.OnClick(view);
  }
}
