/*
 * Completion handler for one IM send. Success ends loading, tells the view and mirrors the same
 * message to the server; failure only ends loading.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.im.MessageSender;
import com.lansator.sportsapp.model.socket.SendMsgData;

class SendMessageCallback implements MessageSender.SendCallback {

    private final ChatPresenter2 presenter;
    private final SendMsgData data;

    SendMessageCallback(ChatPresenter2 presenter, SendMsgData data) {
        this.presenter = presenter;

        this.data = data;
    }

    @Override
    public void onSuccess2(String response) {
        presenter.view.hideLoading();
        presenter.view.onMessageSent();

        presenter.syncSendMessage(data);
    }

    @Override
    public void onError2(String error) {
        presenter.view.hideLoading();
    }

}
