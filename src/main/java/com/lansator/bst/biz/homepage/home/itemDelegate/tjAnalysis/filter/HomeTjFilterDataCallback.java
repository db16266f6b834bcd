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
            // On error the panel shows its error view, whose retry loads again.
            owner.filterPanel.showError();
        } else {
            // The data is assigned before bindFilterViews runs and the content shows.
            owner.filterData = response.getData();
            owner.bindFilterViews();
            owner.filterPanel.showContent();
        }
    }
}
