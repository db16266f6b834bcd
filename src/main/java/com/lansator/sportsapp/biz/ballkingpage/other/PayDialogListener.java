/*
 * Receives the pay dialog's result for a PayHelper. On success it reports the product id when one
 * is set and schedules a refresh 1.5 seconds later. On failure it passes null to the item
 * listener.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.os.Handler;

import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;

class PayDialogListener implements SelectSinglePayDialog.PayCallback {
    final PayHelper owner;


    PayDialogListener(PayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onPayResult(boolean isSuccess) {
        if (isSuccess) {
            if (owner.productId != null) {
                owner.notifyPayResult(Integer.parseInt(owner.productId));
            }
            new Handler().postDelayed(new PayRefreshTask(this), 1500);
        } else {
            owner.itemListener.onItem(null);
        }
    }
}
