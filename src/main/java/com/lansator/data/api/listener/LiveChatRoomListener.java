package com.lansator.data.api.listener;

import com.lansator.sportsapp.model.dklive.LiveChatRoom;

/**
 * Gets the result of a request of the app.
 */
public interface LiveChatRoomListener {
    void onLiveChatRoomLoaded(int code, LiveChatRoom data);
}
