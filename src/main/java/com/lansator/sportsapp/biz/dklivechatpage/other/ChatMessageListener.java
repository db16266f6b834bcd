/*
 * Callbacks a chat page receives for incoming messages, for the chat closing, and for player
 * events tied to a message.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;

public interface ChatMessageListener {
    void onMessageReceived(MessageData data);

    void onChatClosed();

    void onPlayerEvent(boolean top, VideoPlayerControl control, MessageData msgData);
}
