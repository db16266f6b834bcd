/*
 * When subscribed, turns a ChatHistoryInfo into one list of display objects for ChatPresenter2 and
 * then completes. Each item's content is parsed leniently into SendMsgData, and parsed messages
 * are inserted at the head, so the list comes out in reverse item order. The loop also writes the
 * presenter's lastMessage and roomId as it goes.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.bst.model.message.ChatHistoryInfo;
import com.lansator.bst.model.message.ChatHistoryItem;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ChatHistoryLoader implements ObservableOnSubscribe<List<Object>> {

    final ChatPresenter2 presenter;
    final ChatHistoryInfo info;

    ChatHistoryLoader(ChatPresenter2 presenter, ChatHistoryInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Object>> e) {
        List<ChatHistoryItem> items = info.getData();
        List<Object> objects = new ArrayList<>();
        for (ChatHistoryItem item : items) {
            String msg = item.getContent();
            final SendMsgData sendMsgData = JsonHelper.fromJsonLenient(msg, SendMsgData.class);
            if (sendMsgData != null) {
                MessageData messageData = sendMsgData.getMessageData();

                // The time item goes in first and the message then goes in front of it. With items
                // A then B, the result is B, B's time item, A, A's time item, where each time item
                // appears only when shouldDisplay allowed it.
                if (presenter.shouldDisplay(messageData)) {
                    objects.add(0, MessageUtils.toTimeItem(messageData));
                }

                objects.add(0, messageData);

                // Set after the shouldDisplay check, so each message is checked against the one
                // parsed before it.
                presenter.lastMessage = messageData;
            }
            // Every item, parsed or not, overwrites roomId, so after the loop it holds the last
            // item's id. An empty list leaves it unchanged and emits an empty list.
            presenter.roomId = item.getId();
        }
        e.onNext(objects);
        e.onComplete();
    }
}
