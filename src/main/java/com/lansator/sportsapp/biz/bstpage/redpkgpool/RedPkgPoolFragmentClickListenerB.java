/*
 * Second debounced relay into RedPkgPoolFragment.onClick; like the first, it only forwards the
 * tapped view once the base class has filtered out rapid repeat taps.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPkgPoolFragmentClickListenerB extends DebouncingOnClickListener {
  final RedPkgPoolFragment_ViewBinding binding;

  final RedPkgPoolFragment fragment;

  RedPkgPoolFragmentClickListenerB(RedPkgPoolFragment_ViewBinding binding,
      RedPkgPoolFragment target) {
    this.binding = binding;

    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
