/*
 * Handles the reply that loads PayAfterPrizeInfo for ActivityDrawDialog, switching its loading
 * helper to the error or content state. On error the alert is also shown as a toast; on success
 * the data is stored in the dialog's prizeInfo field before bindPrizeInfo is called.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.sportsapp.util.ToastUtil;

class PayAfterPrizeCallback implements ResultCallback<PayAfterPrizeInfo> {
    final ActivityDrawDialog drawDialog;

    PayAfterPrizeCallback(ActivityDrawDialog drawDialog) {
        this.drawDialog = drawDialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<PayAfterPrizeInfo> rsp) {
        if (rsp.hasError()) {
            ToastUtil.getInstance(drawDialog.getContext()).show(rsp.getAlert());
            drawDialog.loadingHelper.showError();
        } else {
            drawDialog.loadingHelper.showContent();
            drawDialog.prizeInfo = rsp.getData();
            drawDialog.bindPrizeInfo();
        }
    }
}
