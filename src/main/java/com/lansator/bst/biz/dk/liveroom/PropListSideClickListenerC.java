/*
 * Forwards a tapped view to PropListSideFragment.onViewClicked once DebouncingOnClickListener has
 * filtered out taps that follow each other too quickly.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropListSideClickListenerC extends DebouncingOnClickListener {
  final PropListSideFragment_ViewBinding binding;

  final PropListSideFragment fragment;

  PropListSideClickListenerC(PropListSideFragment_ViewBinding binding,
      PropListSideFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
