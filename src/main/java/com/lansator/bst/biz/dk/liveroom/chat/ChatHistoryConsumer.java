/*
 * Receives the parsed history messages at the end of the Rx chain built in
 * ChatPresenter.showChatHistory. It passes them to the view together with the showNew flag fixed
 * at construction.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import com.lansator.sportsapp.model.socket.MessageData;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class ChatHistoryConsumer implements Consumer<List<MessageData>> {
    final ChatPresenter presenter;
    final boolean showNew;

    ChatHistoryConsumer(ChatPresenter presenter, boolean showNew) {
        this.presenter = presenter;
        this.showNew = showNew;
    }

    @Override
    public void accept(@NonNull List<MessageData> messageData) throws Exception {
        presenter.view.showMessages(messageData, showNew);
    }
}
