/*
 * Drives paging for the user search list: pull-down refresh does nothing, and load-more fetches
 * the next page for the stored keyword.
 */
package com.lansator.sportsapp.biz;

import com.ab.view.listener.AbOnListViewListener;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

class SearchCattleManLoadListener implements AbOnListViewListener {
    private SearchCattleManActivity activity;

    SearchCattleManLoadListener(SearchCattleManActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        //页数增加
        activity.pageIndex += 1;
        // The page counter has already advanced at this point, even when there is no keyword and
        // no request is made.
        if (!StringUtils.isEmpty(activity.keyword)) {
            activity.loadPage( activity.keyword,activity.pageIndex);
        }
    }
}
