package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.HomeTjFilterData;

/**
 * Result handler for the HomeTjFilterPopWin filter request.
 */
class HomeTjFilterDataCallback implements ResultCallback<HomeTjFilterData> {
    final HomeTjFilterPopWin owner;

    HomeTjFilterDataCallback(HomeTjFilterPopWin owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeTjFilterData> response) {
        if (response.hasError()) {
            // On error the load is requested again. There is no retry limit here.
            owner.filterPanel.loadFilterData();
        } else {
            // The data is assigned before bindFilterViews and buildPopup run.
            owner.filterData = response.getData();
            owner.bindFilterViews();
            owner.filterPanel.buildPopup();
        }
    }
}
