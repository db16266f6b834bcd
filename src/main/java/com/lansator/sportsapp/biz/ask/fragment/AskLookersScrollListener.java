/*
 * Feeds endless scrolling into the fragment: when EndlessScrollListener reports that more rows are
 * needed, the page number it tracks is passed to loadQuestions.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class AskLookersScrollListener extends EndlessScrollListener {
    final AskLookersFragment fragment;

    AskLookersScrollListener(AskLookersFragment askLookersFragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = askLookersFragment;
    }

    @Override
    public void onLoadMore(int currentPage) {
        fragment.loadQuestions(currentPage);
    }
}
