/*
 * Load-more hook that advances the fragment's page counter and requests the next page without
 * extra parameters; since pageIndex is then above 1, the response is appended.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

class MorningIndexLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {

    final MorningIndexFragment fragment;

    MorningIndexLoadMoreListener(MorningIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadData(null);
    }
}
