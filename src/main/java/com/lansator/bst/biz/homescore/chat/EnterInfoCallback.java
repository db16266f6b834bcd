/*
 * Handles the reply to the enter-room command sent by the presenter. It only logs when a response
 * object exists; the response content and any error are not inspected.
 */
package com.lansator.bst.biz.homescore.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ChatResponse;
import com.lansator.sportsapp.core.AppLog;

class EnterInfoCallback implements ResultCallback<ChatResponse> {
    final ScoreChatPresenter presenter;

    EnterInfoCallback(ScoreChatPresenter scoreChatPresenter) {
        this.presenter = scoreChatPresenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatResponse> apiRequestResponse2) {
        if(apiRequestResponse2 != null){
            AppLog.logInfo("aaa","enter info send");
        }


    }
}
