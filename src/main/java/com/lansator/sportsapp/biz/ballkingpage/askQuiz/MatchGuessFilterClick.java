/*
 * Handles a click on a MatchGuessFilterActivity view: the ButterKnife DebouncingOnClickListener
 * base ignores clicks arriving too quickly after an accepted one, and each accepted click goes
 * unchanged to the activity's onClick.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessFilterClick extends DebouncingOnClickListener {
    final MatchGuessFilterActivity_ViewBinding binding;
    final MatchGuessFilterActivity activity;

    MatchGuessFilterClick(MatchGuessFilterActivity_ViewBinding binding, MatchGuessFilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
