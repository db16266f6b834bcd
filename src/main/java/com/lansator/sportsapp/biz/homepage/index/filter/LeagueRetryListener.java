package com.lansator.sportsapp.biz.homepage.index.filter;

import android.view.View;

import com.lansator.common.ui.RetryListener;

/**
 * A tap on the empty or failed page loads the leagues again.
 */
class LeagueRetryListener extends RetryListener {
    final FilterLeagueActivity activity;

    LeagueRetryListener(FilterLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.registerMuteReceiver();
    }
}
