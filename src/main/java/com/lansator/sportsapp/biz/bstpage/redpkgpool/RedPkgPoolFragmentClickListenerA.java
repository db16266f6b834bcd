/*
 * Debounced relay into RedPkgPoolFragment.onClick; the DebouncingOnClickListener base drops quick
 * repeat taps, and each accepted tap passes its view on unchanged.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPkgPoolFragmentClickListenerA extends DebouncingOnClickListener {
  final RedPkgPoolFragment_ViewBinding binding;

  final RedPkgPoolFragment fragment;

  RedPkgPoolFragmentClickListenerA(RedPkgPoolFragment_ViewBinding binding,
      RedPkgPoolFragment target) {
    this.binding = binding;

    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
