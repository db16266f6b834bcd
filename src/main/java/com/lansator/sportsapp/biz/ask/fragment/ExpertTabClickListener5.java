/*
 * Forwards each click that DebouncingOnClickListener lets through to AskExpertTabFragment.onClick,
 * the handler shared by every ExpertTabClickListener class, passing the clicked view.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertTabClickListener5 extends DebouncingOnClickListener {
  final AskExpertTabFragment_ViewBinding binding;
  final AskExpertTabFragment fragment;

  ExpertTabClickListener5(AskExpertTabFragment_ViewBinding binding, AskExpertTabFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
