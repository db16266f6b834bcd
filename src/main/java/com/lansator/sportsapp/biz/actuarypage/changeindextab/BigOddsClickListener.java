/*
 * Forwards debounced taps on big_odds_tv, as wired by the view binding, to the fragment's
 * onClick1, where the view id opens BigOddsActivity.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BigOddsClickListener extends DebouncingOnClickListener {

  private final ChangeHandicapOddsFragment_ViewBinding binding;
  private final ChangeHandicapOddsFragment fragment;

  BigOddsClickListener(ChangeHandicapOddsFragment_ViewBinding binding, ChangeHandicapOddsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick1(view);
  }
}
