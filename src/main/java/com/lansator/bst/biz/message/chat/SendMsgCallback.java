/*
 * Completes a chat send. On success it hides loading, tells the view the message went out and
 * passes the new message id, with the original data, to the presenter's postMessage. On error it
 * hides loading and shows the error text.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.im.MessageSender;
import com.lansator.sportsapp.model.socket.SendMsgData;

class SendMsgCallback implements MessageSender.SendCallback {

    final ChatPresenter chat;
    final SendMsgData data;

    SendMsgCallback(ChatPresenter chat, SendMsgData data) {
        this.chat = chat;
        this.data = data;
    }

    @Override
    public void onSuccess2(String msgId) {
        chat.view.hideLoading();
        chat.view.onMessageSent();
        chat.postMessage(msgId, data);
    }

    @Override
    public void onError2(String error) {
        chat.view.hideLoading();
        chat.view.showError(error);
    }
}
