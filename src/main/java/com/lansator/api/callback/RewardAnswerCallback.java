/*
 * Reports a reward-answer result with literal 200 or 400 depending on whether the server code is
 * 0. On success it posts a sendPlaySuccess event on the default EventBus. A failed request logs
 * the error text and reports 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.mvp.model.callback.BuyReplyCallback;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class RewardAnswerCallback implements ApiCallback<RewardAnswerResult> {

    final SportsApi _this;

    final BuyReplyCallback callback;

    RewardAnswerCallback(SportsApi _this, BuyReplyCallback callback) {
        this._this = _this;

        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, RewardAnswerResult result, String json) {
        boolean success = result.getCode() == 0;

        callback.onResult(success ? 200 : 400, result);

        // The event is posted only for code 0 and only after the callback has run.
        if (success)
            EventBus.getDefault().post(new sendPlaySuccess());
    }

    @Override
    public void onFailure(long id,
                          String content,
                          String error) {

        // The error text is logged before the caller is told of the failure.
        AppLog.logInfo("aaaaa", "onFailure" + error);
        callback.onResult(404, null);
    }
}
