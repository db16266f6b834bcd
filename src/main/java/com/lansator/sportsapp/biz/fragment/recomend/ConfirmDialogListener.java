/*
 * Positive-button handler for the purchase confirmation dialog. It resubmits the order with
 * needConfirm "0", reusing the ids the adapter stored on the first submit and this listener's
 * flag.
 */
package com.lansator.sportsapp.biz.fragment.recomend;

import android.view.View;

class ConfirmDialogListener implements View.OnClickListener {
    final PurchaseResponseListener callback;


    ConfirmDialogListener(PurchaseResponseListener purchaseResponseListener) {
        this.callback = purchaseResponseListener;
    }

    @Override
    public void onClick(View view) {
        this.callback.adapter.submitOrder("0", this.callback.adapter.productId, this.callback.adapter.webServiceId, this.callback.flag);
    }
}
