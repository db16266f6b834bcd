/*
 * Debouncing Butter Knife click listener that passes the clicked view to
 * GameCenterFragment.OnClick, which must tell views apart by id.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameCenterFourthClickListener extends DebouncingOnClickListener {
  final GameCenterFragment_ViewBinding binding;

  final GameCenterFragment fragment;

  /**
   * Both references are stored; only the fragment is needed to dispatch the click.
   */
  GameCenterFourthClickListener(GameCenterFragment_ViewBinding binding, GameCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.OnClick(view);
  }
}
