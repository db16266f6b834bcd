/*
 * Retry handler for the loading-state view that reloads the match list at once, without loadData's
 * loading-state check.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import com.lansator.sportsapp.util.LoadingStateView;

class ReloadListener implements LoadingStateView.OnRetryListener {
    final MatchGuessFragment fragment;

    ReloadListener(MatchGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadMatchData();
    }
}
