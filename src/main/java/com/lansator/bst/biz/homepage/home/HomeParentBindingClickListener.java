/*
 * Debounced click listener created by the parent fragment's view binding; each accepted click is
 * passed, with its view, to HomePageParentFragment.onClick.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeParentBindingClickListener extends DebouncingOnClickListener {
  final HomePageParentFragment_ViewBinding binding;

  final HomePageParentFragment fragment;

  HomeParentBindingClickListener(HomePageParentFragment_ViewBinding binding, HomePageParentFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
