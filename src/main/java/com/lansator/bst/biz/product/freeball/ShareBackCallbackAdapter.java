/*
 * Adapts the share-back response into ShareBackCallback, requiring both no error and result code 0
 * before it reports success.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.ShareBackModel;

class ShareBackCallbackAdapter implements ResultCallback<ShareBackModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.ShareBackCallback callback;

    ShareBackCallbackAdapter(FreeBallApi api, FreeBallCallbacks.ShareBackCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ShareBackModel> response) {
        // For example, a response with no error but code 2 reports false while still delivering
        // its alert and ShareBackModel.
        callback.onResult(!response.hasError() && response.getCode() == 0, response.getAlert()
                , response.getData());
    }
}
