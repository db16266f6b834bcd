/*
 * Advances the fragment's page index before requesting, so load-more fetches the next page and the
 * reply listener appends rather than clears.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

class ActuaryAnalysisLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {
    final ActuaryAnalysisFragment fragment;

    ActuaryAnalysisLoadMoreListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.requestPage(new AbRequestParams());
    }
}
