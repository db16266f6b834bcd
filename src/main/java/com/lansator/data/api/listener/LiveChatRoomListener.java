package com.lansator.data.api.listener;

import com.lansator.sportsapp.model.dklive.LiveChatRoom;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface LiveChatRoomListener {
    void onLiveChatRoomLoaded(int code, LiveChatRoom data);
}
