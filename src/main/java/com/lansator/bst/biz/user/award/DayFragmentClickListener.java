/*
 * Debounced ButterKnife click listener that hands the clicked view to
 * UserRewardDayFragment.onViewClicked, ignoring repeat clicks that arrive too quickly.
 */
package com.lansator.bst.biz.user.award;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DayFragmentClickListener extends DebouncingOnClickListener {
  final UserRewardDayFragment_ViewBinding binding;
  final UserRewardDayFragment fragment;

  DayFragmentClickListener(
      final UserRewardDayFragment_ViewBinding binding,
      final UserRewardDayFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
