/*
 * Result of mirroring a sent message to the server. It only logs whether the call succeeded, with
 * no retry or view change.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.sportsapp.core.AppLog;

class SyncMessageCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    private final ChatPresenter2 presenter;

    SyncMessageCallback(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        AppLog.logInfo("chat", "sync result: " + !response.hasError());
    }
}
