/*
 * Handles the after-payment prize check. When the reply has no error and a positive draw count, it
 * shows a draw dialog built from that reply.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.product.analysis.pay.ActivityDrawDialog;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.sportsapp.util.NumberUtil;

class PayPrizeCallback implements ResultCallback<PayAfterPrizeInfo> {

    final BstProductDetailActivity activity;

    PayPrizeCallback(BstProductDetailActivity a) {
        activity = a;
    }

    @Override
    public void onResult(ApiRequestResponse2<PayAfterPrizeInfo> r) {
        if (r.hasError()) {
            return;
        }
        PayAfterPrizeInfo d = r.getData();
        // The count is converted with NumberUtil.toInt; any value at or below 0 stops here and
        // nothing is shown.
        if (NumberUtil.toInt(d.getNum()) <= 0) {
            // 没抽奖次数，没资格
            return;
        }

        ActivityDrawDialog dialog = ActivityDrawDialog.newInstance(d);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state is
        // saved; the dialog's class name is its fragment tag.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialog, dialog.getClass().getName())
                .commitAllowingStateLoss();
    }
}
