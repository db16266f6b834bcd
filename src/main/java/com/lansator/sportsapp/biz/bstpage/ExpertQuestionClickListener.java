/*
 * Passes clicks on the expert question list screen to the activity's onClick, while ButterKnife's
 * debouncing base class drops clicks that follow each other too closely.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ExpertQuestionClickListener extends DebouncingOnClickListener {
  final ExpertQuestionListActivity_ViewBinding binding;
  final ExpertQuestionListActivity             activity;

  ExpertQuestionClickListener(ExpertQuestionListActivity_ViewBinding expertQuestionListActivity_viewBinding, ExpertQuestionListActivity expertQuestionListActivity) {
    binding = expertQuestionListActivity_viewBinding;
    activity = expertQuestionListActivity;
  }

  /**
   * The base class calls this instead of onClick, so the activity sees only clicks that pass the
   * debounce.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
