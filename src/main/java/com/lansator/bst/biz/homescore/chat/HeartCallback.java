/*
 * Handles the reply to a heartbeat request. It logs the same success line for every response,
 * because the response and its error state are not read.
 */
package com.lansator.bst.biz.homescore.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ChatResponse;
import com.lansator.sportsapp.core.AppLog;

class HeartCallback implements ResultCallback<ChatResponse> {
    final ScoreChatPresenter presenter;

    HeartCallback(ScoreChatPresenter scoreChatPresenter) {
        this.presenter = scoreChatPresenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatResponse> apiRequestResponse2) {
      AppLog.logInfo("ScoreChatPresenter","send heart success");
    }
}
