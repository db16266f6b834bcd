/*
 * Listens for chat-room messages on behalf of MessageGroupPresenter and redraws the group list
 * whenever one arrives.
 */
package com.lansator.bst.biz.message.list;

import com.hyphenate.chat.EMMessage;
import com.lansator.im.ChatRoomSubscriber;

/**
 * {@link MessageGroupPresenter} 群成员消息监听
 */
class GroupMessageListener extends ChatRoomSubscriber {

    final MessageGroupPresenter presenter;

    GroupMessageListener(MessageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageReceived(EMMessage emMessage) {
        // The base class handles the message first. The full adapter is then refreshed so group
        // rows can show newer content.
        super.onMessageReceived(emMessage);
        presenter.view.notifyDataChanged();
    }
}
