/*
 * Handles the server reply to a submitted guess. The host activity's progress dialog is always
 * cleared first. An error shows its alert. Otherwise a sendPlaySuccess event is broadcast, any
 * non-empty server message is toasted, and the score dialog closes only when the returned code is
 * 0.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 下单回调
 */
class BetResultCallback implements ResultCallback<ABaseModel> {

    final BetScoreSelectListener2 host;

    BetResultCallback(BetScoreSelectListener2 betScoreSelectListener2) {
        this.host = betScoreSelectListener2;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        host.activity.dismissProgressDialog();

        if (response.hasError()) {
            ToastUtil.with(host.activity).show(response.getAlert());
        } else {
            EventBus.getDefault().post(new sendPlaySuccess());

            ABaseModel model = response.getData();
            if (!TextUtils.isEmpty(model.getMsg()))
                ToastUtil.with(host.activity).show(model.getMsg());

            // The isFinishing check stops the dialog being dismissed while its activity is being
            // torn down; a non-zero code leaves the dialog open for another pick.
            if (model.getCode() == 0 && !host.activity.isFinishing()) {
                host.dialog.dismissAllowingStateLoss();
            }
        }
    }
}
