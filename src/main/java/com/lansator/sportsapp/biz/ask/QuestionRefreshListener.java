/*
 * Retry handler for the loading-state view. A retry requests the question detail again and reloads
 * the comments, so both parts of the page are fetched anew.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.sportsapp.util.LoadingStateView;

class QuestionRefreshListener implements LoadingStateView.OnRetryListener {

    final QuestionDetailActivity activity;

    QuestionRefreshListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadQuestionDetail();
        activity.reloadComments();
    }
}
