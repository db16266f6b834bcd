/*
 * Handles the reply to a real-time bet submission from RealTimeGuessFragment. A parsed reply with
 * status 1 and code 0 broadcasts sendPlaySuccess and reloads both the bet list and the bet score.
 * Any other parsed reply toasts its error message, and an unparseable one toasts a fixed message.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RealTimeGuessSubmitResponseListener extends AbStringHttpResponseListener {

    final RealTimeGuessFragment fragment;

    RealTimeGuessSubmitResponseListener(RealTimeGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        AppLog.logInfo("aaaa", error);
    }

    /**
     * The loading dialog is closed here rather than in onSuccess or onFailure.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa", content);

        ABaseModel betResponseModels = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (betResponseModels != null) {
            // Both fields must match: status 1 with a non-zero code still counts as failure and
            // shows errMsg.
            if (betResponseModels.getStatus() == 1 && betResponseModels.getCode() == 0) {

                EventBus.getDefault().post(new sendPlaySuccess());

                fragment.loadBetList();

                fragment.loadBetScore();

            } else {
                ToastUtil.getInstance(fragment.getActivity()).show(betResponseModels.getErrMsg());
            }
        } else {
            ToastUtil.getInstance(fragment.getActivity()).show("下注失败");
        }
    }
}
