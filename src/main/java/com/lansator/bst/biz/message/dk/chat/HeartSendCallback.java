/*
 * Result callback for a heart send that only writes an info log line; it ignores the response,
 * including any error, and does not touch the fragment.
 */
package com.lansator.bst.biz.message.dk.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ChatResponse;
import com.lansator.sportsapp.core.AppLog;

class HeartSendCallback implements ResultCallback<ChatResponse> {
    final DkChatFragment fragment;

    HeartSendCallback(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatResponse> response) {
        AppLog.logInfo("aaa", "heart send");
    }
}
