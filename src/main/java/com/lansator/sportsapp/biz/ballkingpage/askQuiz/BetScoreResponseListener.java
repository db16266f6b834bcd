/*
 * Receives the bet-score response for RealTimeGuessInfoActivity, parses it leniently into the
 * activity's scoreModel and builds the bet popup through initPopup, so the popup is only built
 * from a parsed model.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.realtime.BetScoreModel;

class BetScoreResponseListener extends AbStringHttpResponseListener {


    final RealTimeGuessInfoActivity activity;

    BetScoreResponseListener(RealTimeGuessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        // scoreModel is overwritten even with null when parsing fails. initPopup runs only
        // when an object was produced.
        activity.scoreModel = JsonHelper.fromJsonLenient(content, BetScoreModel.class);

        if (activity.scoreModel != null) {
            activity.initPopup();
        }

        // The raw response body is logged after the popup setup, whether or not parsing succeeded.
        AppLog.logInfo("aaaaa", content);
    }
}
