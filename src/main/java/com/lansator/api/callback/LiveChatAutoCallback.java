/*
 * Forwards automatic chat-room messages to OddsApi.LiveChatRoomCallback. A delivered reply is 200
 * only with code 0 and non-empty data, otherwise 400, and a failed request is 404.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dklive.LiveChatRoomAuto;
import com.lansator.api.service.OddsApi;

import java.net.HttpURLConnection;

/**
 * 聊天室自动消息
 */
class LiveChatAutoCallback implements ApiCallback<LiveChatRoomAuto> {
    final MatchDataRepository owner;
    final OddsApi.LiveChatRoomCallback callback;


    LiveChatAutoCallback(MatchDataRepository owner, OddsApi.LiveChatRoomCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, LiveChatRoomAuto data, String message) {
        // Empty data with code 0 is treated as a refusal: it gives 400 even though the server's
        // code reports success.
        boolean res = data.getCode() == 0 && data.getData() != null && !data.getData().isEmpty();
        callback.onChatRoomsLoaded(res ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        callback.onChatRoomsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
