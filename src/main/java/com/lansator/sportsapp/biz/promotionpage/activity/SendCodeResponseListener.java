/*
 * Reports the outcome of a verification-code request through toasts. It shows the activity's
 * progress dialog in onStart and closes it in onFinish. The body is parsed as Update: code 1 means
 * the code was sent, and any other code shows the server's message. A body that does not parse and
 * a failed request both show the same failure toast.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.Update;

class SendCodeResponseListener extends AbStringHttpResponseListener {
    final LinkRaidersActivity activity;

    SendCodeResponseListener(LinkRaidersActivity a) {
        activity = a;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ToastUtil.show(activity, "获取失败", Toast.LENGTH_SHORT);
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
        String codeStatus = content;
        Update update = JsonHelper.fromJsonLenient(codeStatus,
                Update.class);
        if (update == null) {
            ToastUtil.show(activity, "获取失败", Toast.LENGTH_SHORT);
        } else if (update.getCode() == 1) {
            ToastUtil.show(activity, "已发送验证码请注意查收", Toast.LENGTH_SHORT);
        } else {
            ToastUtil.show(activity, update.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
