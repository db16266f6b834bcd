/*
 * Forwards a click on a bet dialog view to the fragment's onClick. ButterKnife's debouncing base
 * class drops rapid repeat taps before they arrive.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetDialogClickOne extends DebouncingOnClickListener {
  final BetDialogFragment_ViewBinding binding;
  final BetDialogFragment fragment;

  BetDialogClickOne(BetDialogFragment_ViewBinding binding, BetDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
