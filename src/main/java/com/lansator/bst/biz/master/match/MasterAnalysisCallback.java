/*
 * Turns the reply to the match-analysis request into a state of the owning MasterAnalysisFragment:
 * error, empty, or content with the list handed to the adapter that the fragment built in
 * onLazyLoad.
 */
package com.lansator.bst.biz.master.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterAnalysisListItem;

import java.util.List;

/**
 * Describe: 大咖赛事：赛事分析回调
 */

class MasterAnalysisCallback implements ResultCallback<List<MasterAnalysisListItem>> {
    final MasterAnalysisFragment fragment;

    MasterAnalysisCallback(MasterAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<MasterAnalysisListItem>> response) {
        // An error wins over any data, so the list is not read when hasError is true.
        if (response.hasError()) {
            fragment.statusHelper.showError();
        } else {
            List<MasterAnalysisListItem> data = response.getData();
            if (data.isEmpty()) {
                fragment.statusHelper.showEmptyText("");
            } else {
                fragment.statusHelper.showContent();
                fragment.adapter.setItems(data);
            }
        }
    }
}
