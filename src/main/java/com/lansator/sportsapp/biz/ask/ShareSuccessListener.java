/*
 * Handles the server's reply to a share record. A code-0 result shows the server's message as a
 * toast and posts sendPlaySuccess on EventBus; an unparseable or non-zero reply is ignored.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class ShareSuccessListener extends AbStringHttpResponseListener {
    final QuestionShareCallback callback;

    ShareSuccessListener(QuestionShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        AppLog.logInfo("aaa", "分享成功结果：" + content);
        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (model == null) {
            return;
        }

        if (model.getCode() == 0) {
            // The toast uses the activity held by the QuestionShareCallback that sent the request.
            ToastUtil.makeText(callback.activity, model.getErrMsg()).show();

            // 通知分享成功
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }
}
