/*
 * Bridges the comment list's endless scrolling to the activity. Whenever the base listener asks
 * for more, the page number it supplies is passed unchanged to loadComments.
 */
package com.lansator.sportsapp.biz.ask;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class QuestionEndlessScrollListener extends EndlessScrollListener {
    final QuestionDetailActivity activity;

    QuestionEndlessScrollListener(QuestionDetailActivity activity, LinearLayoutManager layoutManger) {
        super(layoutManger);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadComments(page);
    }
}
