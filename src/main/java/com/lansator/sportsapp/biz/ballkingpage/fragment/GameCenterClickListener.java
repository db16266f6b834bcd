/*
 * Butter Knife click listener that filters rapid repeat clicks and passes each accepted click on a
 * bound view to GameCenterFragment.OnClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameCenterClickListener extends DebouncingOnClickListener {
  final GameCenterFragment_ViewBinding binding;

  final GameCenterFragment fragment;

  /**
   * Keeps the binding and the fragment; doClick uses only the fragment.
   */
  GameCenterClickListener(GameCenterFragment_ViewBinding binding, GameCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.OnClick(view);
  }
}
