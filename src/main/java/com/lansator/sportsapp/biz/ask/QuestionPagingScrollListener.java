/*
 * A second load-more scroll listener for the comment list. Each request forwards the page number
 * it receives directly to the activity's loadComments.
 */
package com.lansator.sportsapp.biz.ask;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class QuestionPagingScrollListener extends
EndlessScrollListener {

    final QuestionDetailActivity activity;

    QuestionPagingScrollListener(QuestionDetailActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page2Load) {
        activity.loadComments(page2Load);
    }
}
