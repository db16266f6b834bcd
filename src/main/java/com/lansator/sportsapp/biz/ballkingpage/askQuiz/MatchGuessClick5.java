/*
 * Delegates a click on a MatchGuessActivity view to the activity's onClick; rapid repeat clicks
 * are discarded first by the ButterKnife DebouncingOnClickListener base class.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchGuessClick5 extends DebouncingOnClickListener {
    final MatchGuessActivity_ViewBinding binding;
    final MatchGuessActivity activity;

    MatchGuessClick5(MatchGuessActivity_ViewBinding binding, MatchGuessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
