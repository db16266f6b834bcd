/*
 * Handles the reply to a nickname update. On success it writes the nickname into the cached user,
 * notifies EventBus subscribers and shows the name on screen. On failure it only shows a toast.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import org.greenrobot.eventbus.EventBus;

class NickNameUpdateListener extends AbStringHttpResponseListener {
        final UpdateUserInfoActivity activity;
        /**
         * The name is captured when the request is made, so the value applied on success is the
         * one that was sent.
         */
        final String nickName;

        NickNameUpdateListener(UpdateUserInfoActivity activity, String nickName) {
            this.activity = activity;
            this.nickName = nickName;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            this.activity.dismissProgressDialog();
            // Both dialogs are closed whatever the outcome. The null check covers an update
            // started with no nickname dialog.
            if (activity.nickNameDialog != null)
                activity.nickNameDialog.dismiss();
        }

        @Override
        public void onStart() {
            super.onStart();
            this.activity.showProgressDialog();
        }

        @Override
        public void onSuccess(int statusCode, String content) {
            super.onSuccess(statusCode, content);

            LoginResult loginResult = JsonHelper.fromJsonLenient(content,
                    LoginResult.class);

            // Only status 1 counts as success. A reply that does not parse is treated as a
            // failure, and the view keeps its old name.
            if (loginResult != null && loginResult.getStatus() == 1) {

                User user = AppState.user;
                if (user != null) {
                    user.setNickName(nickName);
                }
                // LoginEvent(true) is posted even when no cached user was updated.
                EventBus.getDefault().post(new LoginEvent(true));
                ToastUtil.show(this.activity, "添加呢称成功",
                        Toast.LENGTH_SHORT);
                this.activity.nickNameView.setText(nickName);
            } else {
                ToastUtil.show(this.activity, "添加呢称失败",
                        Toast.LENGTH_SHORT);
            }
        }
    }
