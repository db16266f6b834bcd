/*
 * Handles the server's reply to a follow or unfollow request from the expert detail screen. On
 * success it flips the follow state in the button's selected flag and in the loaded expert model,
 * rebinds the page, and posts the new state on the default EventBus. On error it only shows the
 * server's alert.
 */
package com.lansator.bst.biz.expert.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser.StatusResult;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.model.product.ExpertDetail;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import org.greenrobot.eventbus.EventBus;

class AttentionCallback implements ResultCallback<StatusResult> {
    final ExpertDetailActivity activity;
    final LoadingDialog2 dialog;

    AttentionCallback(ExpertDetailActivity activity, final LoadingDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusResult> response2) {
        // Dismissed before branching, so the loading dialog closes on both success and error.
        dialog.dismiss();
        if (response2.hasError()) {
            ToastUtil.with(activity).show(response2.getAlert());
        } else {
            // The button's selected flag is toggled even when no expert model is loaded; the model
            // flip, rebind and event happen only when one is.
            activity.mAttentionTv.setSelected(!activity.mAttentionTv.isSelected());
            if (activity.mExpertDetail != null && activity.mExpertDetail.getExpert() != null) {
                ExpertDetail.ExpertBean bean = activity.mExpertDetail.getExpert();
                // 切换关注字段
                bean.setIsAttention(!bean.isIsAttention());
                // 重新绑定
                activity.bindExpertInfo();
                // Posted after the flip, so the event carries the new follow state.
                EventBus.getDefault().post(new ExpertAttentionEvent(bean.getExpertId(), bean.isIsAttention()));
            }
        }
    }
}
