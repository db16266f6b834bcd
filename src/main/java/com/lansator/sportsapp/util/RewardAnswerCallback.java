/*
 * Handles the reply to a reward-answer purchase, and only status 200 counts. It then posts a
 * sendPlaySuccess event on the default EventBus and, when the host has a callback, calls it with
 * 999. The result object and all other statuses are ignored.
 */
package com.lansator.sportsapp.util;

import android.support.annotation.Nullable;

import com.lansator.mvp.model.callback.BuyReplyCallback;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class RewardAnswerCallback implements BuyReplyCallback {
    final RewardValueSelector selector;

    RewardAnswerCallback(RewardValueSelector rewardValueSelector) {
        this.selector = rewardValueSelector;
    }

    @Override
    public void onResult(int i, @Nullable RewardAnswerResult rewardAnswerResult) {
        if (i == 200) {
            EventBus.getDefault().post(new sendPlaySuccess());
            if (this.selector.parent.host.callback != null) {
                this.selector.parent.host.callback.onCallback(999);
            }
        }
    }
}
