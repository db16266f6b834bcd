/*
 * Forwards a debounced click to HomeNewMenuFragment.onClick with the view that was clicked.
 * DebouncingOnClickListener blocks repeat clicks until its re-enable runnable runs on the main
 * thread.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadIconClickListener extends DebouncingOnClickListener {
  final HomeNewMenuFragment_ViewBinding binding;

  final HomeNewMenuFragment fragment;

  HeadIconClickListener(HomeNewMenuFragment_ViewBinding binding,
      HomeNewMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
