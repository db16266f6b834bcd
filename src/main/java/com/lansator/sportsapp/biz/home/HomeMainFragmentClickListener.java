/*
 * Forwards each debounced click from the listener built by HomeMainFragment_ViewBinding to
 * HomeMainFragment.onClick with the clicked view.
 */
package com.lansator.sportsapp.biz.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMainFragmentClickListener extends DebouncingOnClickListener {
  final HomeMainFragment_ViewBinding binding;
  final HomeMainFragment fragment;

  HomeMainFragmentClickListener(HomeMainFragment_ViewBinding binding, HomeMainFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
