/*
 * Passes a debounced click from a bet dialog view to BetDialogFragment.onClick. The ButterKnife
 * base class filters out rapid repeat taps first.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetDialogClickThree extends DebouncingOnClickListener {
  final BetDialogFragment_ViewBinding binding;
  final BetDialogFragment fragment;

  BetDialogClickThree(BetDialogFragment_ViewBinding binding, BetDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
