/*
 * Passes each click that survives the butterknife DebouncingOnClickListener base straight to
 * NewLeagueFilterActivity.onClick. The base drops repeat taps until it re-enables itself, then
 * calls doClick. The binding is kept but never read here.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickForwarderThree extends DebouncingOnClickListener {
    final NewLeagueFilterActivity_ViewBinding binding;
    final NewLeagueFilterActivity activity;

    ActivityClickForwarderThree(NewLeagueFilterActivity_ViewBinding binding, NewLeagueFilterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
