/*
 * Retry hook for the loading state view; each retry reruns the activity's initViews, the same
 * reload the filter listeners trigger.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.sportsapp.util.LoadingStateView;

/**
 * 重试
 */
class MatchGuessRefreshCallback implements LoadingStateView.OnRetryListener {

    final MatchGuessActivity activity;

    MatchGuessRefreshCallback(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onRetry() {
        activity.initViews();
    }
}
