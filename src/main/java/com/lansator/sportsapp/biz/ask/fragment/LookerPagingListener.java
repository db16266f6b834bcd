/*
 * Connects the endless-scroll helper for a LinearLayoutManager to the looker fragment, passing
 * each page number it reports to QuestionLookerFragment.loadPage.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class LookerPagingListener extends EndlessScrollListener {
    final QuestionLookerFragment fragment;

    LookerPagingListener(QuestionLookerFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadPage(page);
    }
}
