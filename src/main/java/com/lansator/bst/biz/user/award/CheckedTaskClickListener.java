/*
 * Click handler for the fragment's share task list: it ignores tasks whose status is "0", then
 * shows loading and asks columnApi for the reward, leaving the reply to CheckedRewardCallback.
 */
package com.lansator.bst.biz.user.award;

import android.text.TextUtils;

import com.lansator.bst.model.user.UserDayRewardInfo;

class CheckedTaskClickListener implements UserRewardItemDelegate.TaskItemClickListener {
    final UserRewardDayFragment fragment;
    CheckedTaskClickListener(UserRewardDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskClick(UserDayRewardInfo.TaskListEntity entity) {
        if (TextUtils.equals("0", entity.getStatus())) return;
        fragment.showLoading();
        CheckedRewardCallback callback = new CheckedRewardCallback(this, entity);
        // A fragment type of 18 calls the week endpoint; every other type calls the day endpoint.
        if (fragment.type == 18) {
            fragment.columnApi.loadWeekShareReward(entity.getId(),callback);
        } else {
            fragment.columnApi.loadDayShareReward(entity.getId(),callback);
        }
    }
}
