/*
 * Handles the reply to a share-reward claim started by CheckedTaskClickListener. It hides the
 * loading indicator and shows the server alert on error. On success it marks the clicked task and
 * refreshes the fragment's share list.
 */
package com.lansator.bst.biz.user.award;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.UserDayRewardInfo;
import com.lansator.bst.model.user.UserGetRewardDayResult;
import com.lansator.sportsapp.util.ToastUtil;

class CheckedRewardCallback implements ResultCallback<UserGetRewardDayResult> {
    final CheckedTaskClickListener outer;
    final UserDayRewardInfo.TaskListEntity entity;
    CheckedRewardCallback(CheckedTaskClickListener outer, UserDayRewardInfo.TaskListEntity entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public void onResult(ApiRequestResponse2<UserGetRewardDayResult> response) {
        outer.fragment.dismissLoading();
        if (response.hasError()) {
            ToastUtil.getInstance(outer.fragment.getContext()).show(response.getAlert());
        } else {
            // Status "2" is the value UserRewardItemDelegate checks to show the get label, and the
            // adapter refresh redraws the item with it.
            entity.setStatus("2");
            outer.fragment.shareAdapter.notifyDataSetChanged();
            outer.fragment.postPlaySuccess();
        }
    }
}
