/*
 * Receives the score list reply for JcBdScoreFragment. Success parses it into a paged list of
 * MatchScoresItem and lets onScoresLoaded merge it. Failure stops the refresh or load-more spinner
 * and reports the error.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class ScoresLoadListener extends AbStringHttpResponseListener {
    final JcBdScoreFragment fragment;

    ScoresLoadListener(JcBdScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        fragment.stopRefreshing();
        ErrorHandler.handle(fragment.getActivity(), error);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // scores is overwritten on every success, so onScoresLoaded only sees the page from this
        // reply.
        fragment.scores = JsonHelper.parsePagedList(content, MatchScoresItem.class);
        fragment.onScoresLoaded();
    }
}
