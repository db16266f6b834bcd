/*
 * Wraps a RaidersModel response into one RaidersCallback call carrying a success flag, the alert
 * and the data.
 */
package com.lansator.bst.biz.product.newVip;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.raiders.RaidersModel;

class RaidersResponse implements ResultCallback<RaidersModel> {
    final VipDataLoader loader;
    final VipCallbacks.RaidersCallback callback;

    RaidersResponse(VipDataLoader loader, VipCallbacks.RaidersCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<RaidersModel> response) {
        String alert = response.getAlert();
        // Success requires an error-free response with non-null data; the data is passed on even
        // when success is false.
        boolean isSuccess = !response.hasError() && response.getData() != null;
        callback.onRaidersResult(isSuccess, alert, response.getData());
    }
}
