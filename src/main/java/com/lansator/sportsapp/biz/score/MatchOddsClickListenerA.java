/*
 * Click listener that passes each click DebouncingOnClickListener lets through to
 * MatchOddsListActivity.onClick with the clicked view, so the activity tells the clicks apart by
 * view id. It also holds the binding object.
 */
package com.lansator.sportsapp.biz.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchOddsClickListenerA extends DebouncingOnClickListener {
  final MatchOddsListActivity_ViewBinding binding;
  final MatchOddsListActivity activity;

  MatchOddsClickListenerA(MatchOddsListActivity_ViewBinding matchOddsListActivity_ViewBinding, MatchOddsListActivity matchOddsListActivity) {
    this.binding = matchOddsListActivity_ViewBinding;
    this.activity = matchOddsListActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
