/*
 * Paging listener for the comment list: it changes the activity's shared pageIndex and then calls
 * loadComments, which must read pageIndex to fetch the matching page.
 */
package com.lansator.sportsapp.biz.homepage;

import com.ab.view.listener.AbOnListViewListener;

class CommentListListener implements AbOnListViewListener {

    final CommentListActivity activity;


    CommentListListener(CommentListActivity commentlistactivity) {
        activity = commentlistactivity;
    }

    @Override
    public void onLoadMore() {
        // Pages are counted from 1: a refresh resets to 1 and each load-more adds one, e.g. 1,
        // then 2, then 3.
        activity.pageIndex = 1 + activity.pageIndex;
        activity.loadComments();
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadComments();
    }
}
