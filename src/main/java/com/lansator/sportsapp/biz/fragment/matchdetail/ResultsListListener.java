/*
 * Pull gestures on the results list. Load-more raises pageIndex before loading so updateList
 * appends, while refresh resets it to 1 so updateList replaces the rows.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.view.listener.AbOnListViewListener;

class ResultsListListener implements AbOnListViewListener {
    final MatchResultsFragment fragment;

    @Override
    public void onLoadMore() {
        fragment.pageIndex = 1 + fragment.pageIndex;
        fragment.loadResults();
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.loadResults();
    }

    ResultsListListener(MatchResultsFragment matchresultsfragment) {
        fragment = matchresultsfragment;
    }
}
