/*
 * Handles the tab-list response for NewsTabFragment. An error shows the retryable error view and
 * an empty list shows a no-data message. Any other list builds the tabs before the content is
 * revealed.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.BallNewsTabInfo;

import java.util.List;

class TabListCallback implements ResultCallback<List<BallNewsTabInfo>> {
    private final NewsTabFragment fragment;

    TabListCallback(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<BallNewsTabInfo>> response) {
        if (response.hasError()) {
            fragment.loadingHelper.showError();
        } else {
            List<BallNewsTabInfo> tabs = response.getData();
            if (tabs.size() == 0) {
                fragment.loadingHelper.showErrorText("暂无数据");
            } else {
                // Tabs are set up before showContent, so the content appears already populated.
                fragment.setupTabs(tabs);
                fragment.loadingHelper.showContent();
            }
        }
    }
}
