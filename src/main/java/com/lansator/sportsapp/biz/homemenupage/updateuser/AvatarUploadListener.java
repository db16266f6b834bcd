/*
 * Handles the reply to the avatar image upload. It shows the activity's progress dialog while the
 * request runs and hides it when the request ends. On success it passes the returned image URL to
 * saveUserInfo, which stores it in the profile as a second request; a failed upload shows the
 * server's message.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.Update;

class AvatarUploadListener extends AbStringHttpResponseListener {
        final UpdateUserInfoActivity activity;

        AvatarUploadListener(UpdateUserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
            super.onFailure(statusCode, content, error);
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
            // A reply that does not parse gives null, and the method then returns with no message.
            Update update = JsonHelper.fromJsonLenient(content, Update.class);
            if (update == null) {
                return;
            }

            // Code 1 means the upload worked. saveUserInfo then posts the URL with an empty mobile
            // and code, and SaveInfoListener reports the result.
            if (update.getCode() == 1) {
                activity.saveUserInfo(update.getImgUrl(), null, null);
            } else {
                ToastUtil.show(this.activity, update.getMessage(),
                        Toast.LENGTH_LONG);
            }

        }
    }
