/*
 * Handles the reply to the bargain request. On success it refreshes the detail activity, reached
 * through the share listener. On error it returns silently and shows no message.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.pin.ProductBarginResultInfo;

class BargainResultCallback implements ResultCallback<ProductBarginResultInfo> {
    final BargainShareListener shareListener;

    BargainResultCallback(BargainShareListener l) {
        shareListener = l;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductBarginResultInfo> r) {
        if (r.hasError()) {
            return;
        }

        shareListener.activity.onRefresh();
    }
}
