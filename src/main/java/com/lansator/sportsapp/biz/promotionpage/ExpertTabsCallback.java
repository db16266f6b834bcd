/*
 * Handles the result of the tab list request started by RecommendFragment.loadTabs: an error
 * switches the state view to its error screen, and success stores the tabs, rebuilds the tab strip
 * and shows the content.
 */
package com.lansator.sportsapp.biz.promotionpage;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.TabsModel;

import java.util.List;

class ExpertTabsCallback implements ResultCallback<List<TabsModel.DataEntity>> {
    final RecommendFragment fragment;

    ExpertTabsCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<TabsModel.DataEntity>> response) {
        if (response.hasError()) {
            fragment.stateManager.showError();
        } else {
            // The tabs must be stored first, because setupTabs reads fragment.tabs.
            fragment.tabs = response.getData();
            fragment.setupTabs();
            fragment.stateManager.showContent();
            AppLog.logInfo("aaa", "sss");
        }
    }
}
