/*
 * Listens for chat-room messages on behalf of MessageListPresenter and redraws the list whenever
 * one arrives.
 */
package com.lansator.bst.biz.message.list;

import com.hyphenate.chat.EMMessage;
import com.lansator.im.ChatRoomSubscriber;

/**
 * {@link MessageListPresenter} 群成员消息监听
 */
class ChatMessageListener extends ChatRoomSubscriber {

    final MessageListPresenter presenter;

    ChatMessageListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageReceived(EMMessage emMessage) {
        // The base handling runs first. After that the whole adapter is redrawn rather than a
        // single row.
        super.onMessageReceived(emMessage);
        presenter.view.notifyDataChanged();
    }
}
