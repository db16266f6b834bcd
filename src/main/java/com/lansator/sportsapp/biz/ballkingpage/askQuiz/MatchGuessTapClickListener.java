/*
 * Debounced click handler for a view bound on the match-guess activity. Repeat taps that arrive
 * too fast are dropped, and each accepted tap goes straight to the activity's onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击
 */
class MatchGuessTapClickListener extends DebouncingOnClickListener {

    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessTapClickListener(MatchGuessActivity_ViewBinding matchGuessActivity_viewBinding, MatchGuessActivity matchGuessActivity) {
        this.binding = matchGuessActivity_viewBinding;
        this.activity = matchGuessActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
