/*
 * Forwards a debounced click to HomeMenuFragment.onClick, passing the clicked view so that onClick
 * can tell which view fired. The base class drops repeat clicks until it is re-enabled.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuFragmentClickListener1 extends DebouncingOnClickListener {
  final HomeMenuFragment_ViewBinding binding;

  final HomeMenuFragment fragment;

  HomeMenuFragmentClickListener1(HomeMenuFragment_ViewBinding binding, HomeMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
