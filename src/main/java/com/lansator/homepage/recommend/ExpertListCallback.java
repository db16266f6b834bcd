/*
 * Applies a loaded expert list to MeetingExpertsFragment: an error shows the retryable error view,
 * an empty list shows a no-data text, and a non-empty one replaces the adapter's items.
 */
package com.lansator.homepage.recommend;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;

import java.util.List;

class ExpertListCallback implements ResultCallback<MeetingExpertListInfo> {
    final MeetingExpertsFragment owner;

    ExpertListCallback(MeetingExpertsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ApiRequestResponse2<MeetingExpertListInfo> response) {
        // Stopped first so the pull-to-refresh spinner ends whatever the outcome.
        owner.refreshLayout.setRefreshing(false);

        if (response.hasError()) {
            owner.stateView.showError();
        } else {
            MeetingExpertListInfo data = response.getData();
            List<MeetingExpertListInfo.ExpertEntity> list = data.getList();
            if (list.isEmpty()) {
                owner.stateView.showErrorText("暂无相关数据");
            } else {
                owner.stateView.showContent();
                owner.adapter.setItems(list);
            }
        }
    }
}
