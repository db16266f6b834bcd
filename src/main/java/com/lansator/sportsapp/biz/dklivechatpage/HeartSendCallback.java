/*
 * Receives the chat response after a heart is sent and only logs that fact; the response itself,
 * including any error it carries, is never read.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ChatResponse;
import com.lansator.sportsapp.core.AppLog;

class HeartSendCallback implements ResultCallback<ChatResponse> {
    final DKLiveActivity activity;

    HeartSendCallback(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatResponse> response) {
        AppLog.logInfo("aaa", "heart send");
    }
}
