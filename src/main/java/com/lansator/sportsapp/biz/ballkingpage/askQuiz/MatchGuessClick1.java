/*
 * Handles a click on a MatchGuessActivity view: the ButterKnife DebouncingOnClickListener base
 * ignores clicks arriving too quickly after an accepted one, and each accepted click goes
 * unchanged to the activity's onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessClick1 extends DebouncingOnClickListener {
    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessClick1(MatchGuessActivity_ViewBinding binding, MatchGuessActivity activity ) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
