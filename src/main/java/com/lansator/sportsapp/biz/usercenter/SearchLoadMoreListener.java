/*
 * Paging listener for search results: load-more bumps pageIndex and fetches that page for the
 * current keyword, while refresh does nothing.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.ab.view.listener.AbOnListViewListener;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

class SearchLoadMoreListener implements AbOnListViewListener{
    final SearchActivity activity;

    SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        // Without a keyword the index still advances, but no request is sent.
        if (!StringUtils.isEmpty(activity.keyword))
            activity.loadSearchResults(activity.keyword);
    }

    @Override
    public void onRefresh() {

    }
}
