/*
 * Click handler for the fragment's consume task list: it shows loading and requests the reward
 * from columnApi, and TaskRewardCallback handles the reply.
 */
package com.lansator.bst.biz.user.award;

import com.lansator.bst.model.user.UserDayRewardInfo;

class RewardTaskClickListener implements UserRewardItemDelegate.TaskItemClickListener {

    final UserRewardDayFragment fragment;

    RewardTaskClickListener(UserRewardDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskClick(UserDayRewardInfo.TaskListEntity entity) {
        fragment.showLoading();
        TaskRewardCallback callback = new TaskRewardCallback(this, entity);
        // As with the share list, type 18 picks the week consume endpoint and any other type picks
        // the day one.
        if (fragment.type == 18) {
            fragment.columnApi.loadWeekConsumReward(entity.getId(),callback);
        } else {
            fragment.columnApi.loadDayConsumReward(entity.getId(),callback);
        }
    }
}
