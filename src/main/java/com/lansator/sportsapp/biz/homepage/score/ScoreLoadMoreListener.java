/*
 * Pages the score list forward when LoadMoreRecyclerView asks for more, by incrementing the
 * fragment's page counter and reloading.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

class ScoreLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {
    final ScoreBaseFragment fragment;

    ScoreLoadMoreListener(ScoreBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before reloadData runs, and nothing here lowers it again if the
        // load fails.
        fragment.page++;
        fragment.reloadData();
    }
}
