/*
 * Submit button of the buy tips dialog. It closes the dialog and then asks PayHelper to post a
 * payment for the current product with the given action type.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.view.View;

class ClickSubmitListener implements View.OnClickListener {
    final PayHelper payHelper;
    final String actType;

    ClickSubmitListener(PayHelper payHelper, String actType) {
        this.payHelper = payHelper;
        this.actType = actType;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the null check, so it closes even when no product is set.
        payHelper.buyTipsDialog.dismiss();
        if (payHelper.productId == null)
            return;

        // The fixed "0" and "" arguments go to postPay together with the product and service
        // fields held by PayHelper.
        payHelper.postPay(actType, "0", payHelper.productId, payHelper.webServiceId, payHelper.productType, "");
    }
}
