/*
 * Relays the GroupDetail response from PromotionProductApi.loadGroupDetail to GroupDetailListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.GroupDetail;

/**
 * 群资料
 */
class GroupDetailCallback implements ResultCallback<GroupDetail> {
    final PromotionProductApi requester;
    final PromotionCallbacks.GroupDetailListener listener;

    GroupDetailCallback(PromotionProductApi requester, PromotionCallbacks.GroupDetailListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<GroupDetail> response) {
        // Success is !hasError() alone; the response code is ignored, and getData() is passed on
        // without any null check.
        listener.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
