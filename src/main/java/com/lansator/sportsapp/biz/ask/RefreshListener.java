/*
 * On retry from the loading view, reloads the question detail, resets the scroll listener's page
 * to 1 and reloads comments starting from page 1.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.sportsapp.util.LoadingStateView;

class RefreshListener implements LoadingStateView.OnRetryListener {
    final AskDetailActivity activity;

    RefreshListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadQuestionDetail();
        activity.scrollListener.setPage(1);
        activity.loadComments(1);
    }
}
