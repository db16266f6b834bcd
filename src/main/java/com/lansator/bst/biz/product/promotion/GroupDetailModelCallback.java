/*
 * Adapts the GroupDetailModel response of PromotionProductApi.loadGroupDetailModel to
 * GroupDetailModelListener; it serves a different request and model type than GroupDetailCallback.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.GroupDetailModel;

/**
 * 请求群资料模型
 */
class GroupDetailModelCallback implements ResultCallback<GroupDetailModel> {

    final PromotionProductApi requester;
    final PromotionCallbacks.GroupDetailModelListener listener;

    GroupDetailModelCallback(PromotionProductApi requester, PromotionCallbacks.GroupDetailModelListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<GroupDetailModel> response) {
        // Reports true only for an error-free response whose code is 0.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onResult(state, response.getAlert(), response.getData());
    }
}
