/*
 * Routes a debounced click to HomeMenuFragment.onClick with the clicked view.
 * DebouncingOnClickListener swallows clicks that arrive before its re-enable runnable runs on the
 * main thread.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuFragmentClickListener8 extends DebouncingOnClickListener {
  final HomeMenuFragment_ViewBinding binding;

  final HomeMenuFragment fragment;

  HomeMenuFragmentClickListener8(HomeMenuFragment_ViewBinding binding, HomeMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
