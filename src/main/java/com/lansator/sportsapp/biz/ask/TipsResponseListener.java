/*
 * Handles the response to a tip request for AskDetailActivity, showing a progress dialog while the
 * request runs and logging the content of a failure. Codes -2 and -3 show a balance message and
 * open the pay page. Code 0 posts sendPlaySuccess and shows the tip success dialog, and other
 * codes show the server's error message; an unparseable response does nothing.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipSuccessDialog;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.TipsResultModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class TipsResponseListener extends AbStringHttpResponseListener {
        final AskDetailActivity activity;
        TipsResponseListener(AskDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable e) {
                super.onFailure(statusCode, content, e);

                AppLog.logInfo("aaa", "error content : " + content);
        }

        @Override
        public void onFinish() {
                super.onFinish();

                activity.dismissProgressDialog();
        }

        @Override
        public void onStart() {
                super.onStart();

                activity.showProgressDialog();
        }

        @Override
        public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);

                AppLog.logInfo("aaa", "" + content);

                TipsResultModel model = JsonHelper.fromJsonLenient(content, TipsResultModel.class);
                if (model == null) {
                        return;
                }

                // Uses the same insufficient-balance codes as PayResponseListener, with the same
                // toast and pay page.
                if (model.getCode() == -2 || model.getCode() == -3) {
                        activity.showToast("余额不足，请充值");
                        AskUtils.openPayWebView(activity);
                } else if (model.getCode() == 0) {
                        // 通知打赏成功
                        EventBus.getDefault().post(new sendPlaySuccess());
                        // The success dialog is shown after the event is posted, through the
                        // activity's support fragment manager.
                        QuestionTipSuccessDialog.present(activity, activity.getSupportFragmentManager());
                } else {
                        activity.showToast(model.getErrMsg());
                }
        }
}
