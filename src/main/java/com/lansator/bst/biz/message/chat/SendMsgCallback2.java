/*
 * Takes live group messages passed on by the chat handler. A message that passes the
 * isNotDuplicate check against messages goes in at the head, after its time divider when one is
 * due; the view is then refreshed and the message recorded as lastMessage.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.im.chat.MessageDataListener;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

class SendMsgCallback2 implements MessageDataListener<SendMsgData> {

    final ChatPresenter presenter;

    SendMsgCallback2(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(SendMsgData data) {
        final MessageData messageData = data.getMessageData();
        if (MessageUtils.isNotDuplicate(messageData, presenter.messages)) {
            // addMessage runs first so the message, added next at index 0, sits above its divider.
            // lastMessage changes only afterwards, so the gap is measured from the previous
            // message.
            presenter.addMessage(messageData);
            presenter.messages.add(0, messageData);

            presenter.view.updateMessages(presenter.messages);
            presenter.lastMessage = messageData;
        }
    }
}
