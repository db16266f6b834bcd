/*
 * Dismisses the activity's tipsDialog, then calls payByUrl with the pay method given at
 * construction and "0" as the second argument.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class BstPayConfirmClickListener implements View.OnClickListener {
    final BstPayBaseActivity activity;
    final String payMethod;

    BstPayConfirmClickListener(BstPayBaseActivity bstPayActivity, String payWay) {
        activity = bstPayActivity;
        payMethod = payWay;
    }

    @Override
    public void onClick(View v) {
        activity.tipsDialog.dismiss();
        // Product id, web service id and remark are read from the activity at click time, not
        // captured when the listener is built.
        activity.payByUrl(payMethod, "0", activity.productId, activity.webServiceId, activity.payRemark);
    }
}
