/*
 * Receives the match list reply for MasterMatchListFragment and switches its state view to error,
 * to an empty-text message, or to content with the items handed to the adapter that onLazyLoad
 * created.
 */
package com.lansator.bst.biz.master.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterMatchItem;

import java.util.List;

/**
 * Describe: 大咖比赛
 */

class MasterMatchListCallback implements ResultCallback<List<MasterMatchItem>>{
    final MasterMatchListFragment fragment;

    MasterMatchListCallback(MasterMatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<MasterMatchItem>> response) {
        if (response.hasError()) {
            fragment.statusHelper.showError();
        } else {
            List<MasterMatchItem> data = response.getData();
            // When hasError is false the data must be non-null, since isEmpty is called on it.
            if (data.isEmpty()) {
                fragment.statusHelper.showEmptyText("暂无相关数据");
            } else {
                fragment.statusHelper.showContent();
                fragment.adapter.setItems(data);
            }

        }
    }
}
