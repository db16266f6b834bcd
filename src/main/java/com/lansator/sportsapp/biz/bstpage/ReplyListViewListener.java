/*
 * Drives comment paging in ReplyListActivity. Load-more advances the activity's page counter and
 * refresh resets it to 1, each time before loadComments is called.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.view.listener.AbOnListViewListener;

class ReplyListViewListener implements AbOnListViewListener {
    final ReplyListActivity activity;

    ReplyListViewListener(ReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadComments();
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadComments();
    }
}
