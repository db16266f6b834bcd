/*
 * Second debounced click listener from the same binding; like the first, each accepted click is
 * forwarded with its view to HomeHotFragment.onViewClicked, so that method must tell sources
 * apart.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeHotBindingSecondClickListener extends DebouncingOnClickListener {
  final HomeHotFragment_ViewBinding binding;

  final HomeHotFragment fragment;

  HomeHotBindingSecondClickListener(HomeHotFragment_ViewBinding binding, HomeHotFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
