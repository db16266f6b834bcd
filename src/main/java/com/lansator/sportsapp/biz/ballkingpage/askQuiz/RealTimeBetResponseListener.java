/*
 * Handles the confirm-bet reply on the real-time guess screen. The body is logged and parsed
 * leniently into ABaseModel, and the outcome either opens the activity's tip dialog or toasts an
 * error.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 投注，确认下注
 */
class RealTimeBetResponseListener extends AbStringHttpResponseListener {

    final RealTimeGuessInfoActivity activity;

    RealTimeBetResponseListener(RealTimeGuessInfoActivity realTimeGuessInfoActivity) {
        this.activity = realTimeGuessInfoActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa", content);
        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        // A reply that cannot be parsed toasts a failure message and stops there.
        if (model == null) {
            ToastUtil.with(activity).show("下注失败");
            return;
        }
        // Success needs status 1 and code 0, and only then is sendPlaySuccess posted. Any other
        // reply shows errMsg and posts no event.
        if (model.getStatus() == 1 && model.getCode() == 0) {
            EventBus.getDefault().post(new sendPlaySuccess());
            activity.showTipDialog();
        } else {
            ToastUtil.with(activity).show(model.getErrMsg());
        }
    }
}
