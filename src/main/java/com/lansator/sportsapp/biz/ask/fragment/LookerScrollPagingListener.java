/*
 * Works like LookerPagingListener: each page number the endless-scroll helper reports for the
 * LinearLayoutManager is passed to QuestionLookerFragment.loadPage.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class LookerScrollPagingListener extends EndlessScrollListener {
    final QuestionLookerFragment fragment;

    LookerScrollPagingListener(QuestionLookerFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadPage(page);
    }
}
