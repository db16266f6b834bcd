/*
 * Handles the reply to a verification-code request. It shows a sent message when the code is 1,
 * the server's message for any other code, and a failure toast when the network fails or the reply
 * cannot be parsed. The progress dialog is shown on start and hidden when the request ends.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.Update;

class VerifyCodeListener extends AbStringHttpResponseListener {
        final UpdateUserInfoActivity activity;

        VerifyCodeListener(UpdateUserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
            super.onFailure(statusCode, content, error);
            // The countdown started in onClick runs on whatever the outcome. So a retry has to
            // wait until CodeCountDownTimer finishes.
            ToastUtil.show(this.activity, "获取失败",
                    Toast.LENGTH_SHORT);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            this.activity.dismissProgressDialog();
        }

        @Override
        public void onStart() {
            super.onStart();
            this.activity.showProgressDialog();
        }

        @Override
        public void onSuccess(int statusCode, String content) {
            super.onSuccess(statusCode, content);
            Update update = JsonHelper.fromJsonLenient(content, Update.class);
            // A reply that cannot be parsed gets the same toast as a network failure.
            if (update == null) {
                ToastUtil.show(activity, "获取失败",
                        Toast.LENGTH_SHORT);
                return;
            }

            if (update.getCode() == 1) {
                ToastUtil.show(activity, "已发送验证码请注意查收",
                        Toast.LENGTH_SHORT);
            } else {
                ToastUtil.show(activity, update.getMessage(),
                        Toast.LENGTH_SHORT);
            }

        }
    }
