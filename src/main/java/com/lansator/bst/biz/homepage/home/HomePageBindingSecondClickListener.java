/*
 * Second debounced click listener from the same binding; like the first, each accepted click is
 * forwarded with its view to HomePageFragment.onViewClicked, so that method must tell sources
 * apart.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageBindingSecondClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageBindingSecondClickListener(HomePageFragment_ViewBinding binding, HomePageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
