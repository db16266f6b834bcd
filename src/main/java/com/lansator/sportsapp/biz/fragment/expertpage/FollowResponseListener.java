/*
 * Handles the reply to a follow or unfollow request, and followAction chooses the success text: 1
 * for follow, any other value for unfollow. On status 1 it marks the activity's result as changed
 * and reloads page 1 of the current media type. Other statuses show the server message, and an
 * unreadable body shows a generic retry text.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;

class FollowResponseListener extends AbStringHttpResponseListener {
    final ExpertLiveinfoActivity activity;
    final int followAction;

    FollowResponseListener(ExpertLiveinfoActivity activity, int followAction) {
        this.activity = activity;
        this.followAction = followAction;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (model != null) {
            if (model.getStatus() == 1) {
                String tipStr;
                // This is set only on success, so the flag records that a follow request succeeded
                // while the activity was open.
                this.activity.resultChanged = true;
                if (this.followAction == 1) {
                    tipStr = "关注成功";
                } else {
                    tipStr = "取消关注";
                }
                ToastUtil.showToast(this.activity, tipStr, Toast.LENGTH_LONG);
                this.activity.loadMedia(true, this.activity.mediaType, 1);
                return;
            }
            ToastUtil.showToast(this.activity, model.getMsg(), Toast.LENGTH_LONG);
            return;
        }
        ToastUtil.showToast(this.activity, "操作失败,稍后重试", Toast.LENGTH_LONG);
    }
}
