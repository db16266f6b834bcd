/*
 * Delivers the chat-room reply to LiveChatRoomListener with a status code. Every delivered reply
 * carries its body; only a failed request sends null.
 */
package com.lansator.api.callback;

import com.lansator.data.api.listener.LiveChatRoomListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dklive.LiveChatRoom;

import java.net.HttpURLConnection;

/**
 * 聊天室
 */
class LiveChatRoomCallback implements ApiCallback<LiveChatRoom> {
    final MatchDataRepository owner;
    final LiveChatRoomListener callback;


    LiveChatRoomCallback(MatchDataRepository owner, LiveChatRoomListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, LiveChatRoom data, String message) {
        // Code 0 alone is not enough, because missing or empty data also gives 400. The listener
        // therefore sees 200 only when data has content.
        boolean res = data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty();
        callback.onLiveChatRoomLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onLiveChatRoomLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
