/*
 * Handles the reply to a consume-reward claim made by RewardTaskClickListener. It hides loading,
 * then shows the server alert on error. On success it marks the task with status "2", refreshes
 * the consume list and calls postPlaySuccess.
 */
package com.lansator.bst.biz.user.award;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.UserDayRewardInfo;
import com.lansator.bst.model.user.UserGetRewardDayResult;
import com.lansator.sportsapp.util.ToastUtil;

class TaskRewardCallback implements ResultCallback<UserGetRewardDayResult> {
    final RewardTaskClickListener outer;
    final UserDayRewardInfo.TaskListEntity entity;
    TaskRewardCallback(RewardTaskClickListener outer, UserDayRewardInfo.TaskListEntity entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public void onResult(ApiRequestResponse2<UserGetRewardDayResult> response) {
        outer.fragment.dismissLoading();
        // The status is checked after the request returns, so for a task with status "0" loading
        // is hidden but no toast or list update happens.
        if (TextUtils.equals("0", entity.getStatus())) {
            return;
        }
        if (response.hasError()) {
            ToastUtil.getInstance(outer.fragment.getContext()).show(response.getAlert());
        } else {
            entity.setStatus("2");
            outer.fragment.consumeAdapter.notifyDataSetChanged();
            outer.fragment.postPlaySuccess();
        }
    }
}
