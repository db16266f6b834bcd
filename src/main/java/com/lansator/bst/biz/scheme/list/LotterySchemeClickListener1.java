/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through, which drops rapid
 * repeat clicks, to LotterySchemeFragment.onViewClicked along with the clicked view; the view
 * binding is held next to the fragment.
 */
package com.lansator.bst.biz.scheme.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LotterySchemeClickListener1 extends DebouncingOnClickListener {
  final LotterySchemeFragment_ViewBinding binding;
  final LotterySchemeFragment fragment;

  LotterySchemeClickListener1(LotterySchemeFragment_ViewBinding binding,
      LotterySchemeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
