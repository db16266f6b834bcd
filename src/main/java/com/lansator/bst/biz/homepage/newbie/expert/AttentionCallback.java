/*
 * Handles the server's reply to a follow or unfollow request for one expert row, reporting the
 * outcome to the presenter's view together with the row position it was created with.
 */
package com.lansator.bst.biz.homepage.newbie.expert;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;
import com.lansator.sportsapp.model.ABaseModel;

/**
 * 推荐见面的高手
 */
class AttentionCallback implements ResultCallback<ABaseModel> {
    final MeetingExpertPresenter mPresenter;
    final int mPosition;
    final MeetingExpertListInfo.ExpertEntity mEntity;

    AttentionCallback(MeetingExpertPresenter presenter, int position, MeetingExpertListInfo.ExpertEntity entity) {
        mPresenter = presenter;
        mPosition = position;
        mEntity = entity;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        if (response.hasError()) {
            mPresenter.mView.onAttentionResult(false, response.getAlert(), mPosition);
        } else {
            ABaseModel data = response.getData();
            // Only a status of 1 counts as success; the follow flag is then flipped on the shared
            // entity, so a rebind of that row shows the new state.
            if (data.getStatus() == 1) {
                mEntity.setAttention(!mEntity.isAttention());
            }
            mPresenter.mView.onAttentionResult(data.getStatus() == 1, data.getMsg(), mPosition);
        }
    }
}
