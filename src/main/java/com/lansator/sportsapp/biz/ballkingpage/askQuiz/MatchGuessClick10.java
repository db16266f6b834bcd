/*
 * Passes each click that the ButterKnife DebouncingOnClickListener base lets through straight to
 * MatchGuessActivity.onClick with the same view, so the activity decides what the click does.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessClick10 extends DebouncingOnClickListener {
    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessClick10(MatchGuessActivity_ViewBinding binding, MatchGuessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
