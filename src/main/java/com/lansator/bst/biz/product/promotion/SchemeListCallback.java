/*
 * Passes the SchemeListInfo response of PromotionProductApi.loadSchemeList, made through
 * SchemeServerApi, to SchemeListListener.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scheme.SchemeListInfo;

class SchemeListCallback implements ResultCallback<SchemeListInfo> {

    final PromotionProductApi requester;
    final PromotionCallbacks.SchemeListListener listener;

    SchemeListCallback(PromotionProductApi requester, PromotionCallbacks.SchemeListListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<SchemeListInfo> response) {
        // Success is getCode() == 0 alone; hasError() is not checked.
        listener.onResult(response.getCode() == 0, response.getAlert(), response.getData());
    }
}
