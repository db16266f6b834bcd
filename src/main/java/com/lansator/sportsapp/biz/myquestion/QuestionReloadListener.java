/*
 * When the loading-state view's retry action fires, asks QuestionActivity to request the question
 * info again. QuestionInfoResponseListener handles the reply.
 */
package com.lansator.sportsapp.biz.myquestion;

import com.lansator.sportsapp.util.LoadingStateView;

class QuestionReloadListener implements LoadingStateView.OnRetryListener {
    final QuestionActivity activity;
    QuestionReloadListener(QuestionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRetry() {
        activity.loadQuestionInfo();
    }
}
