/*
 * Handles the reply to a follow or unfollow request for one expert. It closes the shared loading
 * dialog, flips the entity's attention flag and redraws its row only when the server status is 1.
 * It shows the server's message or alert as a toast.
 */
package com.lansator.homepage.recommend;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class ExpertAttentionCallback implements ResultCallback<ABaseModel> {
    final MeetingExpertsFragment owner;
    final MeetingExpertListInfo.ExpertEntity entity;
    final int position;

    ExpertAttentionCallback(MeetingExpertsFragment owner,
                            MeetingExpertListInfo.ExpertEntity entity,
                            int position) {
        this.owner = owner;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        // Runs before any branch so each reply, error or not, balances the showLoading call made
        // for it.
        owner.dismissLoading();
        String msg;
        if (response.hasError()) {
            msg = response.getAlert();
        } else {
            ABaseModel m = response.getData();
            if (m.getStatus() == 1) {
                entity.setAttention(!entity.isAttention());
                owner.adapter.notifyItemChanged(position);
            }
            msg = m.getMsg();
        }
        ToastUtil.getInstance(owner.getContext()).show(msg);
    }
}
