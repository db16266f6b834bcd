/*
 * Debounced click listener for PropListSideFragment that hands each accepted tap to the fragment's
 * onViewClicked. Taps arriving in rapid succession are dropped before doClick runs.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropListSideClickListenerA extends DebouncingOnClickListener {
  final PropListSideFragment_ViewBinding binding;

  final PropListSideFragment fragment;

  PropListSideClickListenerA(PropListSideFragment_ViewBinding binding,
      PropListSideFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
