/*
 * Passes each click that DebouncingOnClickListener lets through to AskExpertTabFragment.onClick,
 * the same handler the other ExpertTabClickListener classes call, with the clicked view as its
 * argument.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertTabClickListener1 extends DebouncingOnClickListener {
  final AskExpertTabFragment_ViewBinding binding;
  final AskExpertTabFragment fragment;

  ExpertTabClickListener1(AskExpertTabFragment_ViewBinding binding, AskExpertTabFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
