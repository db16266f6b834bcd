/*
 * Passes taps on its view to PropListFragment.onViewClicked, the same handler the other PropList
 * listeners call. DebouncingOnClickListener filters out rapid repeat taps first.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropListClickListenerB extends DebouncingOnClickListener {
  final PropListFragment_ViewBinding binding;

  final PropListFragment fragment;

  PropListClickListenerB(PropListFragment_ViewBinding binding, PropListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
