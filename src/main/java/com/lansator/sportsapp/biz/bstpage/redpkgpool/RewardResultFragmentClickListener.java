/*
 * Debounced relay, attached to positive_tv by RewardResultFragment_ViewBinding, that passes each
 * accepted tap to RewardResultFragment.onClick and so on to its positive listener.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardResultFragmentClickListener extends DebouncingOnClickListener {
  final RewardResultFragment_ViewBinding binding;

  final RewardResultFragment fragment;

  RewardResultFragmentClickListener(RewardResultFragment_ViewBinding binding,
      RewardResultFragment target) {
    this.binding = binding;

    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
