/*
 * Finishes a bet request from the product detail screen. It clears the progress dialog and toasts
 * the alert or message. Then it posts a success event and closes the score dialog when the code is
 * 0.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BetResultCallback implements ResultCallback<ABaseModel> {
    final BstProductDetailActivity activity;
    final BetSelectScoreDialog dialog;

    BetResultCallback(BstProductDetailActivity a, BetSelectScoreDialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> r) {
        // The progress dialog is dismissed first, so it closes on both the error path and the
        // success path.
        activity.dismissProgressDialog();
        if (r.hasError()) {
            ToastUtil.getInstance(activity).show(r.getAlert());
            return;
        }
        ABaseModel m = r.getData();
        ToastUtil.getInstance(activity).show(m.getMsg());

        // Posted for every error-free reply, whatever its code.
        EventBus.getDefault().post(new sendPlaySuccess());

        // Only code 0 closes the dialog; the isVisible check skips dismissing one that is already
        // gone.
        if (m.getCode() == 0) {
            if (dialog.isVisible()) {
                dialog.dismissAllowingStateLoss();
            }
        }

        StatisticsManager.logEvent(activity, "50011", "球王争霸-赛事竞猜-产品详情-下注");
    }
}
