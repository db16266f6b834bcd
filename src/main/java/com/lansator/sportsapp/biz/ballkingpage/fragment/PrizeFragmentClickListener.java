/*
 * Butter Knife debouncing click listener that forwards each click the debouncer lets through to
 * PrizeFragment.OnClick, so the fragment tells the clicked views apart itself.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrizeFragmentClickListener extends DebouncingOnClickListener {
  final PrizeFragment_ViewBinding binding;
  final PrizeFragment fragment;

  PrizeFragmentClickListener(PrizeFragment_ViewBinding binding, PrizeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
