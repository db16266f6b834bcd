// Stand-in for the IM SDK's second chat-room listener adapter (not served); the same empty
// EMChatRoomChangeListener methods as ChatRoomChangeAdapter, under the name its callers use.
package com.common.im.listener;

public abstract class SimpleChatRoomChangeListener extends ChatRoomChangeAdapter {
}
