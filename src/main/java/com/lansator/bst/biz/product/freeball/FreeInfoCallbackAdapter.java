/*
 * Adapts the free info response into FreeInfoCallback and requires both no error and result code 0
 * before reporting success.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.FreeInfoModel;

class FreeInfoCallbackAdapter implements ResultCallback<FreeInfoModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.FreeInfoCallback callback;

    FreeInfoCallbackAdapter(FreeBallApi api, FreeBallCallbacks.FreeInfoCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<FreeInfoModel> response) {
        // Both tests must pass. With no error and code 3, isSuccess is false, yet the alert and
        // data are still delivered.
        callback.onResult(!response.hasError() && response.getCode() == 0, response.getAlert()
                , response.getData());
    }
}
