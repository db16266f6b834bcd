/*
 * Debounced relay that RewardFragment_ViewBinding attaches to cancel_tv; each accepted tap reaches
 * RewardFragment.onClick, which forwards it to the fragment's listener.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardFragmentClickListenerA extends DebouncingOnClickListener {
  final RewardFragment_ViewBinding binding;

  final RewardFragment fragment;

  RewardFragmentClickListenerA(RewardFragment_ViewBinding binding, RewardFragment target) {
    this.binding = binding;

    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
