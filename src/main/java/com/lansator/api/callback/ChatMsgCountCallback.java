/*
 * Delivers the chat message count reply to ApiCallbacks.UidCallback. Code 0 with data present
 * gives 200, any other delivered reply gives 400, and a failed request gives 404 with no body.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.data.api.ApiCallbacks;

import java.net.HttpURLConnection;

/**
 * 聊天消息总显示数
 */
class ChatMsgCountCallback implements ApiCallback<ChatMsgCount> {
    final AccountApi owner;
    final ApiCallbacks.UidCallback callback;


    ChatMsgCountCallback(AccountApi owner, ApiCallbacks.UidCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, ChatMsgCount data, String message) {
        // The whole ChatMsgCount model is forwarded, not just its data, so the listener unwraps
        // the data itself.
        boolean res = data.getCode() == 0 && data.getData() != null;
        callback.onChatMsgCountLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onChatMsgCountLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
