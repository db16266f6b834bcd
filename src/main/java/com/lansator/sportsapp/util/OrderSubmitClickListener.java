/*
 * Submit handler for the monthly dialog: it dismisses and clears monthlyDialog, then calls
 * buyProduct with type "1", the order id, the user id and an empty live id.
 */
package com.lansator.sportsapp.util;

import android.app.Dialog;
import android.view.View;

import com.lansator.sportsapp.core.AppState;

class OrderSubmitClickListener implements View.OnClickListener {
    final ExpertLiveHelper helper;
    final String orderId;

    OrderSubmitClickListener(ExpertLiveHelper expertLiveHelper, String orderId) {
        this.helper = expertLiveHelper;
        this.orderId = orderId;
    }

    public void onClick(View view) {
        if (this.helper.monthlyDialog != null) {
            this.helper.monthlyDialog.dismiss();
            this.helper.monthlyDialog = null;
        }
        this.helper.buyProduct("1", this.orderId, String.valueOf(AppState.getUserId()), "");
    }
}
