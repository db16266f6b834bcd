/*
 * Handles the result of submitting a reward on QuestionDetailActivity, with a progress dialog
 * shown until the request finishes. Codes -2 and -3 open the recharge page. Code 0 posts a
 * sendPlaySuccess event and shows the reward success dialog, and any other code shows the server
 * message.
 */
package com.lansator.sportsapp.biz.ask;

import android.content.Context;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipSuccessDialog;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.TipsResultModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * Package: com.lansator.sportsapp.biz.ask
 * ClassName: RewardResultListener
 * Description: 打赏结果
 */
class RewardResultListener extends AbStringHttpResponseListener {
    final QuestionDetailActivity activity;

    RewardResultListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "提交打赏 result:" + content);
        TipsResultModel model = JsonHelper.fromJsonLenient(content, TipsResultModel.class);
        // A response that cannot be parsed is dropped without any message.
        if (model == null) return;

        // Both codes mean insufficient balance and lead to the recharge page instead of an error
        // toast.
        if (model.getCode() == -2 || model.getCode() == -3) {
            activity.showToast("余额不足，请充值");
            AskUtils.openPayWebView((Context) activity);
            return;
        }

        if (model.getCode() != 0) {
            activity.showToast(model.getErrMsg());
        } else {
            // The event is posted before the success dialog is shown through the activity's
            // fragment manager.
            EventBus.getDefault().post(new sendPlaySuccess());
            QuestionTipSuccessDialog.present(activity, activity.getSupportFragmentManager());
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // A failed request is only logged; the progress dialog is still closed in onFinish.
        AppLog.logInfo("aaa", "error content : " + content);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }
}
