/*
 * Opens the match info screen for the match captured when the row was bound.
 */
package com.lansator.bst.biz.attention.adapter;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class MatchClickListener implements View.OnClickListener {
  final MatchScoresDelegate delegate;

  final MatchScoresItem match;

  MatchClickListener(MatchScoresDelegate delegate, MatchScoresItem match) {
    this.delegate = delegate;
    this.match = match;
  }

  @Override
  public void onClick(View v) {
    Context context = delegate.context;
    // Concatenating with an empty string turns the match id into a string. The tab argument is "5"
    // when isHasTJ is true and an empty string otherwise.
    context.startActivity(MatchInfoActivity.createIntentWithTab(context, match.getMatchId() + "", match.isHasTJ() ? "5" : ""));
  }
}
