/*
 * Debounced click listener created by the fragment's view binding; every click that passes the
 * DebouncingOnClickListener filter is handed, with its view, to HomeHotFragment.onViewClicked.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeHotBindingClickListener extends DebouncingOnClickListener {
  final HomeHotFragment_ViewBinding binding;

  final HomeHotFragment fragment;

  HomeHotBindingClickListener(HomeHotFragment_ViewBinding binding, HomeHotFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
