/*
 * When subscribed, converts a history page into display objects for ChatPresenter, emits them as
 * one list and completes. Each item's msg is parsed leniently into SendMsgData, its MessageData is
 * appended, and a time divider follows it when one is due. The presenter's lastMessage and
 * lastMsgId are updated as it goes.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class HistoryLoader implements ObservableOnSubscribe<List<Object>> {

    final ChatPresenter presenter;
    final ChatHistoryData.DataEntity entity;

    HistoryLoader(ChatPresenter presenter, ChatHistoryData.DataEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Object>> e) throws Exception {
        List<ChatHistoryData.ItemsEntity> items = entity.getItems();
        List<Object> objects = new ArrayList<>();
        for (ChatHistoryData.ItemsEntity item : items) {
            String msg = item.getMsg();
            final SendMsgData sendMsgData = JsonHelper.fromJsonLenient(msg, SendMsgData.class);
            if (sendMsgData != null) {
                MessageData messageData = sendMsgData.getMessageData();
                // Items are appended here, so page order is kept and each message is followed by
                // its own divider.
                objects.add(messageData);

                if (presenter.needsTimeDivider(messageData)) {
                    objects.add(MessageUtils.toTimeItem(messageData));
                }

                // Set after the divider check, so the next message's gap is measured from this
                // one.
                presenter.lastMessage = messageData;
            }
            // Every item advances the cursor, even one that failed to parse. The next loadHistory
            // sends the last item's msg_id, and an empty page leaves the cursor unchanged.
            presenter.lastMsgId = item.getMsg_id();
        }
        e.onNext(objects);
        e.onComplete();
    }
}
