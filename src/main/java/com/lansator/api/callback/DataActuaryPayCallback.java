/*
 * Receives the payment result from the SelectSinglePayDialog opened by DataActuaryBuyCallback and
 * re-posts the purchase data tagged with the buyer's type.
 */
package com.lansator.api.callback;

import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;

import org.greenrobot.eventbus.EventBus;

class DataActuaryPayCallback implements SelectSinglePayDialog.PayCallback {
    private final DataActuaryBuyCallback owner;
    private final DataActuaryBuyResult result;
    private final boolean success;

    DataActuaryPayCallback(DataActuaryBuyCallback owner, DataActuaryBuyResult result, boolean success) {
        this.owner = owner;
        this.result = result;
        this.success = success;
    }

    @Override
    public void onPayResult(boolean isSuccess) {


        // Setting the type before posting means EventBus subscribers get tagged data. The data is
        // non-null here because the dialog is only created when it was present.
        result.getData().setType(owner.type);
        EventBus.getDefault().post(result.getData());
        if (owner.listener != null) {
            // The status, 200 or 400, comes from the success flag captured when the dialog was
            // built.
            if (success) {
                owner.listener.onBuyResult(200, owner.type, result);
            } else {
                owner.listener.onBuyResult(400, owner.type, result);
            }

        }
    }
}
