/*
 * Passes a debounced click to HomeMenuFragment.onClick together with the clicked view. The
 * DebouncingOnClickListener base ignores a quick second tap until clicking is re-enabled again.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuFragmentClickListener7 extends DebouncingOnClickListener {
  final HomeMenuFragment_ViewBinding binding;

  final HomeMenuFragment fragment;

  HomeMenuFragmentClickListener7(HomeMenuFragment_ViewBinding binding, HomeMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
