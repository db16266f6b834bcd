/*
 * Turns an EveryDayDiscountModel response into one EveryDayDiscountCallback call that carries a
 * success flag, the alert text and the data.
 */
package com.lansator.bst.biz.product.newVip;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.vip.EveryDayDiscountModel;

class EveryDayDiscountResponse implements ResultCallback<EveryDayDiscountModel> {
    final VipDataLoader loader;
    final VipCallbacks.EveryDayDiscountCallback callback;

    EveryDayDiscountResponse(VipDataLoader loader, VipCallbacks.EveryDayDiscountCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<EveryDayDiscountModel> response) {
        // The alert is read before the success check and forwarded in both outcomes, so the
        // callback gets the server message on failure too.
        String alert = response.getAlert();
        // A response counts as successful only when it has no error and its data is non-null.
        boolean isSuccess = !response.hasError() && response.getData() != null;
        callback.onEveryDayDiscountResult(isSuccess, alert, response.getData());
    }
}
