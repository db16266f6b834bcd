/*
 * Confirm handler for the purchase dialog: it dismisses and clears purchaseDialog, then calls
 * buyProduct with type "0", the order id, the current user id as text and the helper's liveId.
 */
package com.lansator.sportsapp.util;

import android.app.Dialog;
import android.view.View;

import com.lansator.sportsapp.core.AppState;

class OrderConfirmClickListener implements View.OnClickListener {
    final ExpertLiveHelper helper;
    final String orderId;

    OrderConfirmClickListener(ExpertLiveHelper expertLiveHelper, String orderId) {
        this.helper = expertLiveHelper;
        this.orderId = orderId;
    }

    public void onClick(View view) {
        if (this.helper.purchaseDialog != null) {
            this.helper.purchaseDialog.dismiss();
            this.helper.purchaseDialog = null;
        }
        this.helper.buyProduct("0", this.orderId, String.valueOf(AppState.getUserId()), this.helper.liveId);
    }
}
