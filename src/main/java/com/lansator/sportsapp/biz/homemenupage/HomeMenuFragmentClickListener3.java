/*
 * Routes a debounced click to HomeMenuFragment.onClick, handing over the clicked view. The
 * DebouncingOnClickListener base swallows a rapid second tap until clicking is re-enabled.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuFragmentClickListener3 extends DebouncingOnClickListener {
  final HomeMenuFragment_ViewBinding binding;

  final HomeMenuFragment fragment;

  HomeMenuFragmentClickListener3(HomeMenuFragment_ViewBinding binding, HomeMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
