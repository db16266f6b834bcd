/*
 * Endless-scroll listener on a LinearLayoutManager that asks AskDetailActivity to load whichever
 * comment page number EndlessScrollListener reports.
 */
package com.lansator.sportsapp.biz.ask;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class PagingScrollListener extends EndlessScrollListener {
    final AskDetailActivity activity;

    PagingScrollListener(AskDetailActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int page) {
        activity.loadComments(page);
    }
}
