package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dklive.LiveChatRoom;

/**
 * Gson target type LiveChatRoom, a different model from LiveChatRoomAuto.
 */
class LiveChatRoomToken extends TypeToken<LiveChatRoom> {
    final SportsRequests requests;

    LiveChatRoomToken(SportsRequests requests) {
        this.requests = requests;
    }
}
