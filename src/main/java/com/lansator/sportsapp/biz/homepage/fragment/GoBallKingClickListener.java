/*
 * Click listener for GoBallKingFragment built on ButterKnife's DebouncingOnClickListener, which
 * ignores a click that follows an accepted one too closely.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBallKingClickListener extends DebouncingOnClickListener {
  final GoBallKingFragment_ViewBinding binding;
  final GoBallKingFragment fragment;

  GoBallKingClickListener(GoBallKingFragment_ViewBinding goBallKingFragment_ViewBinding, GoBallKingFragment goBallKingFragment) {
    super();
    this.binding = goBallKingFragment_ViewBinding;
    this.fragment = goBallKingFragment;
  }

  @Override
  public void doClick(View view) {
    // Each click that passes the debounce check goes to the fragment's OnClick with the clicked
    // view, so the fragment can branch on its id.
    fragment.OnClick(view);
  }
}
