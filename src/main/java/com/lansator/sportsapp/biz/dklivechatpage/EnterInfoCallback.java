/*
 * Receives the chat response to the enter info request and only logs it; a non-null result is
 * logged whether or not it carries an error, a null one logs nothing.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ChatResponse;
import com.lansator.sportsapp.core.AppLog;

class EnterInfoCallback implements ResultCallback<ChatResponse> {
    final DKLiveActivity activity;

    EnterInfoCallback(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatResponse> result) {
        if (result != null) {
            AppLog.logInfo("aaa", "enter info send");
        }
    }
}
