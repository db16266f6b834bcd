/*
 * Drives paging for ExpertLiveinfoActivity's pull view: it updates the activity's shared
 * pageIndex, then requests that page with the progress dialog on.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.pull.SpringView;

class ExpertRefreshListener implements SpringView.OnRefreshListener {

    final ExpertLiveinfoActivity activity;

    ExpertRefreshListener(ExpertLiveinfoActivity activity) {
        this.activity = activity;
    }

    //上拉加载
    @Override
    public void onLoadMore() {
        // The page is advanced before the request, e.g. from page 2 a load-more asks for page 3.
        activity.pageIndex++;
        activity.loadMedia(true, activity.mediaType, activity.pageIndex);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        AppLog.logInfo("aaa", "刷新中。。。。");
        activity.pageIndex = 1;
        activity.loadMedia(true, activity.mediaType, activity.pageIndex);
    }
}
