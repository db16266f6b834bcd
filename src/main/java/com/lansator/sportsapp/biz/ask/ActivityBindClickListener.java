/*
 * Debounced click listener that forwards every click it receives to the question detail activity's
 * onClick handler; the binding reference is only stored here and never read.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityBindClickListener extends DebouncingOnClickListener {
  final QuestionDetailActivity_ViewBinding binding;
  final QuestionDetailActivity activity;

  ActivityBindClickListener(QuestionDetailActivity_ViewBinding binding, QuestionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
