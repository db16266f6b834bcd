/*
 * Handles the bet-score response: it parses the content into the fragment's scoreModel and, when
 * parsing gives a model, has the fragment build its bet popup.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.realtime.BetScoreModel;

class BetScoreCallback extends AbStringHttpResponseListener {
    final RealTimeGuessFragment fragment;

    BetScoreCallback(RealTimeGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // A failed parse stores null here, so the fragment's onValue keeps skipping the popup
        // until a later response parses.
        fragment.scoreModel = JsonHelper.fromJsonLenient(content, BetScoreModel.class);
        if (fragment.scoreModel != null) {
            fragment.initPopup();
        }

        AppLog.logInfo("aaaaa", content);
    }

}
