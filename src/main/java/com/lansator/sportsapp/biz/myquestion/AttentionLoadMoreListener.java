/*
 * Loads the next page of AttentionActivity's list when the list reaches its end. It advances the
 * shared pageIndex before calling loadQuestions, so AttentionResponseListener appends to the rows
 * instead of replacing them.
 */
package com.lansator.sportsapp.biz.myquestion;

import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

class AttentionLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {
    final AttentionActivity activity;
    AttentionLoadMoreListener(AttentionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadQuestions();
    }
}
