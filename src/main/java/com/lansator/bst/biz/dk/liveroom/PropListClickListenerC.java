/*
 * Forwards a tapped view to PropListFragment.onViewClicked once DebouncingOnClickListener has
 * filtered out taps that follow each other too quickly.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropListClickListenerC extends DebouncingOnClickListener {
  final PropListFragment_ViewBinding binding;

  final PropListFragment fragment;

  PropListClickListenerC(PropListFragment_ViewBinding binding, PropListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
