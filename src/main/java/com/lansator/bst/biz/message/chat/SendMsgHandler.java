/*
 * Takes live messages parsed by ChatMessageHandler and drops duplicates by msg id. Each new one is
 * inserted at the head of the list, with a time divider when one is due, and the view is
 * refreshed.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.im.chat.MessageDataListener;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

class SendMsgHandler implements MessageDataListener<SendMsgData> {
    private final ChatPresenter2 presenter;

    SendMsgHandler(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(SendMsgData data) {
        MessageData message = data.getMessageData();
        if (presenter.isNewMessage(message)) {
            presenter.addMessage(message);

            presenter.messages.add(0, message);

            presenter.view.updateMessages(presenter.messages);

            // Updated last, so that shouldDisplay compared the new message against the previous
            // one.
            presenter.lastMessage = message;
        }
    }
}
