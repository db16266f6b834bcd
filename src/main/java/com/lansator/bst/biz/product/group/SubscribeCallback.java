/*
 * Handles the server reply to GroupTools.requestSubscribe. It first hides the loading dialog, then
 * passes failure with the response's alert text to the caller, or success with a fixed message
 * chosen by the subscribe flag.
 */
package com.lansator.bst.biz.product.group;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PromotionDetailModel;

class SubscribeCallback implements ResultCallback<PromotionDetailModel> {
    final GroupTools tools;
    final GroupTools.ResultCallback callback;
    final boolean subscribe;

    SubscribeCallback(GroupTools tools, GroupTools.ResultCallback callback, boolean subscribe) {
        this.tools = tools;
        this.callback = callback;
        this.subscribe = subscribe;
    }

    @Override
    public void onResult(ApiRequestResponse2<PromotionDetailModel> response) {
        tools.hideLoading();
        if (response.hasError()) {
            callback.onResult(false, response.getAlert());
        } else {
            // subscribe true was sent as type "2", the cancel request, so it gets the cancel
            // message and no tips. The type "1" set request also shows the success tips dialog.
            if (subscribe) {
                callback.onResult(true, "取消成功");
            } else {
                callback.onResult(true, "设置成功");
                tools.showSuccessTips();
            }
        }
    }
}
