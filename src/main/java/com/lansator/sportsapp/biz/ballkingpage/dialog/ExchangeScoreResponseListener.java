/*
 * Receives the raw HTTP response of an exchange request and reports it through the dialog. A
 * failure hides the loading indicator and shows a failure toast. onFinish hides the loading
 * indicator and closes the dialog itself. On success the body is parsed as an IntegralModel:
 * status 1 with code 0 shows a success toast, status -1 shows the server message and opens
 * recharge, and any other result shows the message alone.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.IntegralModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class ExchangeScoreResponseListener extends AbStringHttpResponseListener {
    final ExchangeScoreDialog dialog;

    ExchangeScoreResponseListener(ExchangeScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int states, String content, Throwable error) {
        super.onFailure(states, content, error);
        dialog.dismissLoading();
        dialog.showToast("兑换失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        dialog.dismissLoading();
        dialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "兑换结果:" + content);
        IntegralModel model = JsonHelper.fromJsonLenient(content, IntegralModel.class);
        // A body that cannot be parsed ends here, with no toast and no event posted.
        if (model == null) {
            return;
        }
        if (model.getStatus() == 1 && model.getCode() == 0) {
            dialog.showToast("兑换成功");
        } else {
            if (model.getStatus() == -1) {
                dialog.showToast(model.getMsg());
                dialog.openRecharge();
            } else {
                dialog.showToast(model.getMsg());
            }
        }
        // Posted for every parsed response, including ones the server rejected.
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
