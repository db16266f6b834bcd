/*
 * Second debounced click forwarder for the AI list fragment. It passes the clicked view to the
 * same onViewClicked handler as the first one.
 */
package com.lansator.bst.biz.homepage.ai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeAIListFragmentSecondClickListener extends DebouncingOnClickListener {
  final HomeAIListFragment_ViewBinding binding;

  final HomeAIListFragment fragment;

  HomeAIListFragmentSecondClickListener(HomeAIListFragment_ViewBinding binding,
      HomeAIListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
