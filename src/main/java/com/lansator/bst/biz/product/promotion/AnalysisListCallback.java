/*
 * Adapts a ResultCallback for an ArrayList of AnalysisListItem to
 * PromotionCallbacks.AnalysisListListener, and PromotionProductApi.loadAnalysisList creates it.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.AnalysisListItem;

import java.util.ArrayList;

class AnalysisListCallback implements ResultCallback<ArrayList<AnalysisListItem>> {

    final PromotionProductApi requester;
    final PromotionCallbacks.AnalysisListListener listener;

    AnalysisListCallback(PromotionProductApi requester, PromotionCallbacks.AnalysisListListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ArrayList<AnalysisListItem>> response) {
        // Success means only that hasError() is false; getCode() is not checked, and the alert
        // text goes in the listener's code argument.
        listener.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
