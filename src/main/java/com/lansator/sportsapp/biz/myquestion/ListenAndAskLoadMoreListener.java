/*
 * Loads the next page of ListenAndAskActivity's questions when the list reaches its end. It
 * advances pageIndex first, so ListenAndAskConsultResponseListener appends the new rows rather
 * than replacing them.
 */
package com.lansator.sportsapp.biz.myquestion;

import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

class ListenAndAskLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {
    final ListenAndAskActivity activity;
    ListenAndAskLoadMoreListener(ListenAndAskActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadQuestions();
    }
}
