/*
 * Dismisses the activity's tipsDialog, then runs pay again with "0" first and the activity's
 * current product, service id and remark.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class BstPayRetryClickListener implements View.OnClickListener {
    final BstPayBaseActivity activity;
    BstPayRetryClickListener(BstPayBaseActivity bstPayActivity) {
        activity = bstPayActivity;
    }

    @Override
    public void onClick(View v) {
        activity.tipsDialog.dismiss();
        activity.pay("0", activity.productId, activity.webServiceId, activity.payRemark);
    }
}
