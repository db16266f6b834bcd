/*
 * Converts a HotProductModel response into one HotProductCallback call with a success flag, the
 * alert text and the data.
 */
package com.lansator.bst.biz.product.newVip;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.vip.HotProductModel;

class HotProductResponse implements ResultCallback<HotProductModel> {
    final VipDataLoader loader;
    final VipCallbacks.HotProductCallback callback;

    HotProductResponse(VipDataLoader loader, VipCallbacks.HotProductCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<HotProductModel> response) {
        String alert = response.getAlert();
        // Both conditions must hold for success: no error and non-null data; the data is forwarded
        // unchanged whatever the outcome.
        boolean isSuccess = !response.hasError() && response.getData() != null;
        callback.onHotProductResult(isSuccess, alert, response.getData());
    }
}
