/*
 * Forwards a click to the fragment's shared OnClick handler after the inherited debounce, passing
 * along the view that was tapped.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BetFragmentClickListener2 extends DebouncingOnClickListener {
  final BetFragment_ViewBinding binding;

  final BetFragment fragment;

  BetFragmentClickListener2(BetFragment_ViewBinding binding, BetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
