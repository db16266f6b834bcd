/*
 * Reacts to the reward request made from the writings detail screen: a progress dialog covers the
 * request from start to finish, and the parsed reply decides between a success toast that closes
 * the screen and an error toast. A reply that parses to null shows nothing.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ABaseModel;

class RewardResponseListener extends AbStringHttpResponseListener {
    final WritingsInfoActivity activity;

    RewardResponseListener(WritingsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        // Network failures always show the same fixed retry toast used for an empty server
        // message.
        ToastUtil.show(activity, "打赏失败，请重新再试", Toast.LENGTH_LONG);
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
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        ABaseModel info = JsonHelper.fromJson(s, ABaseModel.class);
        if (info != null) {
            if (info.getStatus() == 1) {
                ToastUtil.show(activity, "打赏成功!", Toast.LENGTH_LONG);
                // Finishing the detail screen after a successful reward returns the user to the
                // previous screen.
                activity.finish();
            } else {
                // A non-empty server message is shown in place of the fixed text.
                if (!AbStrUtil.isEmpty(info.getMsg())) {
                    ToastUtil.show(activity, info.getMsg(), Toast.LENGTH_LONG);
                } else {
                    ToastUtil.show(activity, "打赏失败，请重新再试", Toast.LENGTH_LONG);
                }
            }
        }
    }
}
