/*
 * Turns the result of a follow or unfollow request into a long toast. The action given at
 * construction picks the success text: 1 means follow, any other value unfollow. Status 1 counts
 * as success, another status shows the server's message, and an unparseable response shows a
 * generic failure text.
 */
package com.evvevel.play;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;

class FollowResponseListener extends AbStringHttpResponseListener {
    final VideoActivity activity;
    final int action;

    FollowResponseListener(VideoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ABaseModel baseModel = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (baseModel != null) {
            int status = baseModel.getStatus();
            String message = "操作失败,稍后重试";
            // followed starts at 1 and drops to 0 unless action is 1; for example action 0 with
            // status 1 toasts "取消关注".
            int followed = 1;
            if (status == 1) {
                if (this.action != 1) {
                    followed = 0;
                }
                if (followed != 0) {
                    message = "关注成功";
                } else {
                    message = "取消关注";
                }
                ToastUtil.show(this.activity, message, Toast.LENGTH_LONG);
                return;
            }
            // Any status other than 1 shows the server's msg unchanged.
            ToastUtil.show(this.activity, baseModel.getMsg(), Toast.LENGTH_LONG);
            return;
        }
        // Reached only when the lenient parse returns null.
        ToastUtil.show(this.activity, "操作失败,稍后重试", Toast.LENGTH_LONG);
    }
}
