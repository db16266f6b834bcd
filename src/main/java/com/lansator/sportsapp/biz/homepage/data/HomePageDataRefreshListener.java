package com.lansator.sportsapp.biz.homepage.data;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.pull.SpringView;

/**
 * Pull-to-refresh reloads page 1 of the current type. onLoadMore() fetches the next page of the same type.
 */
class HomePageDataRefreshListener implements SpringView.OnRefreshListener {
    final HomePageDataTabFragment fragment;

    HomePageDataRefreshListener(HomePageDataTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AppLog.logInfo("aaaa", "dataTypeName???" + fragment.typeName);
        fragment.pageIndex = 1;
        fragment.firstPage = true;
        fragment.onTypeSelected(fragment.typeName);
    }

    // loads the next page
    @Override
    public void onLoadMore() {
        // The page index is advanced before the request is issued.
        fragment.pageIndex++;
        fragment.firstPage = false;
        fragment.onTypeSelected(fragment.typeName);
    }
}
