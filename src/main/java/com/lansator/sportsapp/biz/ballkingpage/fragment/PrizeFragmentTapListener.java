/*
 * Debouncing click listener that passes each accepted click, with its view, to
 * PrizeFragment.OnClick, where the fragment decides what that view does.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrizeFragmentTapListener extends DebouncingOnClickListener {
  final PrizeFragment_ViewBinding binding;
  final PrizeFragment fragment;

  PrizeFragmentTapListener(PrizeFragment_ViewBinding binding, PrizeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
