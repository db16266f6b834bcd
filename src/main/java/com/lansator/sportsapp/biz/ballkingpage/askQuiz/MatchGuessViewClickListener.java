/*
 * Debounced click handler bound to a match-guess view. The base class filters out rapid double
 * taps, and each tap that passes is forwarded unchanged to the activity's onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击
 */
class MatchGuessViewClickListener extends DebouncingOnClickListener {

    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessViewClickListener(MatchGuessActivity_ViewBinding matchGuessActivity_viewBinding, MatchGuessActivity matchGuessActivity) {
        this.binding = matchGuessActivity_viewBinding;
        this.activity = matchGuessActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
