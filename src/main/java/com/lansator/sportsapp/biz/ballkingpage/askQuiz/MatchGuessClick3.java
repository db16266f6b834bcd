/*
 * Forwards clicks to MatchGuessActivity.onClick after the ButterKnife DebouncingOnClickListener
 * base has dropped repeats that follow an accepted click too closely; the view is passed
 * unchanged.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessClick3 extends DebouncingOnClickListener {
    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessClick3(MatchGuessActivity_ViewBinding binding, MatchGuessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
