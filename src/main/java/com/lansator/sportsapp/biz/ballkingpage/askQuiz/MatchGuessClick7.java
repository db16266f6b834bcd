/*
 * Relays clicks to MatchGuessActivity.onClick with the clicked view; the ButterKnife
 * DebouncingOnClickListener base first ignores any click that comes too soon after an accepted
 * one.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessClick7 extends DebouncingOnClickListener {
    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessClick7(MatchGuessActivity_ViewBinding binding, MatchGuessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
