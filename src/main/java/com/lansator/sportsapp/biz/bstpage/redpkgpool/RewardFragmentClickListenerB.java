/*
 * Debounced relay that RewardFragment_ViewBinding attaches to positive_tv; each accepted tap
 * reaches RewardFragment.onClick, which submits or opens the pay page according to rewardState.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardFragmentClickListenerB extends DebouncingOnClickListener {
  final RewardFragment_ViewBinding binding;

  final RewardFragment fragment;

  RewardFragmentClickListenerB(RewardFragment_ViewBinding binding, RewardFragment target) {
    this.binding = binding;

    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
