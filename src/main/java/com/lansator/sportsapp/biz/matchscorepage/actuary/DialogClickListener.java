/*
 * Forwards clicks to the fragment's OnClick, with the ButterKnife DebouncingOnClickListener base
 * class filtering out rapid repeat clicks; the binding passed in is only stored.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DialogClickListener extends DebouncingOnClickListener {
  final MatchActuaryDailogFragment_ViewBinding binding;
  final MatchActuaryDailogFragment fragment;

  DialogClickListener(MatchActuaryDailogFragment_ViewBinding binding,
      MatchActuaryDailogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
