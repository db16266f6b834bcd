/*
 * Passes taps on its view to PropListSideFragment.onViewClicked, the same handler the other
 * side-list listeners call. DebouncingOnClickListener filters out rapid repeat taps first.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropListSideClickListenerB extends DebouncingOnClickListener {
  final PropListSideFragment_ViewBinding binding;

  final PropListSideFragment fragment;

  PropListSideClickListenerB(PropListSideFragment_ViewBinding binding,
      PropListSideFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
