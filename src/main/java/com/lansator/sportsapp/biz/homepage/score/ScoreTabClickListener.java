/*
 * Forwards view clicks to the score tab fragment's onClick; extending DebouncingOnClickListener
 * means a repeat click arriving right after another is dropped before doClick runs.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreTabClickListener extends DebouncingOnClickListener {
  final ScoreTabFragment_ViewBinding binding;
  final ScoreTabFragment fragment;

  ScoreTabClickListener(ScoreTabFragment_ViewBinding scoreTabFragment_ViewBinding, ScoreTabFragment scoreTabFragment) {
    binding = scoreTabFragment_ViewBinding;
    fragment = scoreTabFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
