/*
 * Turns one history page into MessageData inside the Observable built by
 * ChatPresenter.showChatHistory. Each item's JSON is parsed leniently and filtered by the
 * presenter's checks, and each accepted item gets a view type. Its id is then recorded in the
 * presenter's shared paging and duplicate state. The whole list is emitted once, in page order.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.text.TextUtils;

import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class HistoryLoader implements ObservableOnSubscribe<List<MessageData>> {
    final ChatPresenter presenter;
    final ChatHistoryData.DataEntity dataEntity;

    HistoryLoader(ChatPresenter presenter, ChatHistoryData.DataEntity dataEntity) {
        this.presenter = presenter;
        this.dataEntity = dataEntity;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MessageData>> emitter) throws Exception {
        List<ChatHistoryData.ItemsEntity> items = dataEntity.getItems();

        List<MessageData> messageData = new ArrayList<>();

        for (ChatHistoryData.ItemsEntity item : items) {
            SendMsgData data = JsonHelper.fromJsonLenient(item.getMsg(), SendMsgData.class);
            //对返回的历史数据进行验证
            if(!presenter.isValidMessage(data)) {
                continue;
            }

            // A digit-only timestamp is divided by 1000 before it is stored; for example
            // "1500000000123" becomes "1500000000". An empty or non-numeric value keeps the parsed
            // message's own timestamp.
            if (!TextUtils.isEmpty(item.getTimestamp()) && TextUtils.isDigitsOnly(item.getTimestamp())) {
                long timestamp = Long.valueOf(item.getTimestamp());

                data.getMessageData().setTimestamp(String.valueOf(timestamp / 1000));
            }

            presenter.assignViewType(data.getMessageData());

            messageData.add(data.getMessageData());
            // Recording the id lets MessageReceiver skip the same message from the socket, and
            // lastMsgId becomes the cursor for the next loadMore.
            presenter.receivedMsgIds.add(item.getMsg_id());
            presenter.lastMsgId = item.getMsg_id();
        }
        emitter.onNext(messageData);
    }
}
