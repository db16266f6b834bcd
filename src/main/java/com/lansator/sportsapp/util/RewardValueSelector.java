/*
 * Submits a reward for the value picked in the reward popup. The position indexes the same list
 * shown there, and the reply id, the chosen value id and the asker's id go to
 * SportsApi.submitReward, with RewardAnswerCallback handling the result.
 */
package com.lansator.sportsapp.util;

import com.lansator.api.callback.SportsApi;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.RewardModel;

import java.util.ArrayList;

class RewardValueSelector implements PopupUtil.OnPositionSelectListener {

    final ArrayList rewardValues;

    final RewardResponseListener parent;

    RewardValueSelector(RewardResponseListener responselistener, ArrayList arraylist)
    {
        parent = responselistener;
        rewardValues = arraylist;
    }

    @Override
    public void onPositionSelected(int i)
    {
        // Logs the ids about to be sent; the question is read from the holder at selection time.
        AppLog.logInfo("aaaa", (new StringBuilder()).append("ReplyId>>").append(parent.host.question.getReplyInfo().getReplyId()).toString());
        AppLog.logInfo("aaaa", (new StringBuilder()).append("User().getId>>").append(parent.host.question.getUser().getId()).toString());
        AppLog.logInfo("aaaa", (new StringBuilder()).append("getId>>").append(((RewardModel.DataEntity.ValuesEntity)rewardValues.get(i)).getId()).toString());
        (new SportsApi()).submitReward(parent.host.context, "QueryAwardValues", (new StringBuilder()).append("").append(parent.host.question.getReplyInfo().getReplyId()).toString(), ((RewardModel.DataEntity.ValuesEntity)rewardValues.get(i)).getId(), (new StringBuilder()).append("").append(parent.host.question.getUser().getId()).toString(), new RewardAnswerCallback(this));
    }
}
