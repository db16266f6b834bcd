/*
 * Sends every click accepted by the ButterKnife DebouncingOnClickListener base on to
 * MatchGuessActivity.onClick with the clicked view, so rapid repeat taps reach the activity only
 * once.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessClick4 extends DebouncingOnClickListener {
    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessClick4(MatchGuessActivity_ViewBinding binding, MatchGuessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
