/*
 * Handles the reply to saveUserInfo for both kinds of save: an avatar change and a mobile binding.
 * rawIcon is the raw URL given to saveUserInfo. When it is not empty the save was an avatar
 * change; otherwise it was a mobile binding. iconUrl is the same value made non-null, and it is
 * what gets stored. No onFinish is overridden, so each outcome dismisses the progress dialog
 * itself.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import org.greenrobot.eventbus.EventBus;

class SaveInfoListener extends AbStringHttpResponseListener {
        final UpdateUserInfoActivity activity;
        final String iconUrl;
        final String rawIcon;

        SaveInfoListener(UpdateUserInfoActivity activity, String iconUrl, String rawIcon) {
            this.activity = activity;
            this.iconUrl = iconUrl;
            this.rawIcon = rawIcon;
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
            super.onFailure(statusCode, content, error);
            activity.dismissProgressDialog();
            ToastUtil.show(activity, "修改资料失败",
                    Toast.LENGTH_SHORT);
        }

        @Override
        public void onSuccess(int statusCode, String content) {
            super.onSuccess(statusCode, content);

            LoginResult loginResult = JsonHelper.fromJsonLenient(content,
                    LoginResult.class);

            if (loginResult != null && loginResult.getStatus() == 1) {

                User user = AppState.user;
                // The icon is set only on the avatar path. A mobile save passes "" and must not
                // wipe the icon.
                if (user != null && !AbStrUtil.isEmpty(rawIcon)) {
                    user.setIcon(iconUrl);
                }
                EventBus.getDefault().post(new LoginEvent(true));

                activity.dismissProgressDialog();
                if (!AbStrUtil.isEmpty(rawIcon)) {
                    ToastUtil.show(activity, "上传头像成功",
                            Toast.LENGTH_SHORT);
                    // headBitmap is the picture chosen in onActivityResult. It is shown directly
                    // instead of loading it again from iconUrl.
                    if (activity.headBitmap != null) {
                        activity.imageLoader.displayImage("",
                                activity.headImage, activity.defaultImageOptions);
                        activity.headImage.setImageBitmap(activity.headBitmap);
                    }
                } else {
                    ToastUtil.showRes(activity,
                            R.string.changeUserInfoSuccess,
                            Toast.LENGTH_SHORT);

                    // The number shown is read from the stored current user. An empty value leaves
                    // the field unchanged.
                    String mobile = MyApplication.getCurrentUser().getMobile();
                    if (!AbStrUtil.isEmpty(mobile)) {
                        activity.mobileText.setText(mobile);
                    }

                }

            } else {
                // A status other than 1, or a reply that does not parse, gives the same toast as a
                // network failure.
                activity.dismissProgressDialog();
                ToastUtil.show(activity, "修改资料失败",
                        Toast.LENGTH_SHORT);
            }
        }
    }
