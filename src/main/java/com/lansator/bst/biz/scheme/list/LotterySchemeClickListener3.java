/*
 * Routes a debounced click, with quick repeat taps dropped by DebouncingOnClickListener, to
 * LotterySchemeFragment.onViewClicked, giving it the clicked view; the fragment's view binding is
 * kept as a field.
 */
package com.lansator.bst.biz.scheme.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LotterySchemeClickListener3 extends DebouncingOnClickListener {
  final LotterySchemeFragment_ViewBinding binding;
  final LotterySchemeFragment fragment;

  LotterySchemeClickListener3(LotterySchemeFragment_ViewBinding binding,
      LotterySchemeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
