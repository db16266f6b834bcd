/*
 * Click handler for a bound view on the match-guess activity. The debouncing base class ignores
 * rapid repeat taps, and each accepted tap is passed to the activity's onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击
 */
class MatchGuessBindingClickListener extends DebouncingOnClickListener {

    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessBindingClickListener(MatchGuessActivity_ViewBinding matchGuessActivity_viewBinding, MatchGuessActivity matchGuessActivity) {
        this.binding = matchGuessActivity_viewBinding;
        this.activity = matchGuessActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
