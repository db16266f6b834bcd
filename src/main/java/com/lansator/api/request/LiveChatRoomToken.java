/*
 * Captures LiveChatRoom as a Gson Type by subclassing TypeToken, and stores the DataApi it was
 * given.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dklive.LiveChatRoom;

class LiveChatRoomToken extends TypeToken<LiveChatRoom> {
    final DataApi requests;

    LiveChatRoomToken(DataApi requests) {
        this.requests = requests;
    }
}
