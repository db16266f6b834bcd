/*
 * Forwards debounced taps on filter_tv from the view binding to the fragment's onClick1, which
 * opens the odds filter popup below that text view.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {




  private final ChangeHandicapOddsFragment_ViewBinding binding;
  private final ChangeHandicapOddsFragment fragment;

  FilterClickListener(ChangeHandicapOddsFragment_ViewBinding binding, ChangeHandicapOddsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick1(view);
  }
}
