/*
 * Maps the list's pull gestures onto the comment screen's page counter before each load.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.view.listener.AbOnListViewListener;

class CommentListViewListener implements AbOnListViewListener {
    final GoodsCommentActivity activity;

    CommentListViewListener(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before loading, so from page 3 a load-more requests page 4.
        ++activity.pageIndex;
        activity.loadComments();
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1.
        activity.pageIndex = 1;
        activity.loadComments();
    }
}
