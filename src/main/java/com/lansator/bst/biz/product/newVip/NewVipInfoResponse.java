/*
 * Maps a NewVipInfo response to one NewVipInfoCallback call, reporting success, the alert text and
 * the data; RebateFragment is one receiver of this callback.
 */
package com.lansator.bst.biz.product.newVip;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.NewVipInfo;

class NewVipInfoResponse implements ResultCallback<NewVipInfo> {
    final VipDataLoader loader;
    final VipCallbacks.NewVipInfoCallback callback;

    NewVipInfoResponse(VipDataLoader loader, VipCallbacks.NewVipInfoCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewVipInfo> response) {
        String alert = response.getAlert();
        // Non-null data and no error are both required, so an empty success response reaches the
        // callback as a failure.
        boolean isSuccess = !response.hasError() && response.getData() != null;
        callback.onNewVipInfoResult(isSuccess, alert, response.getData());
    }
}
