/*
 * Handles one page of chat-room history for ScoreChatPresenter. It advances the paging cursor,
 * keeps only messages the presenter counts as chat for this room, hands them to the view and
 * stores them. It then always asks the presenter to join the room.
 */
package com.lansator.bst.biz.homescore.chat;

import com.lansator.im.RequestResult;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatHistoryLoader;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class ChatHistoryCallback implements ChatHistoryLoader.HistoryCallback {
    final ScoreChatPresenter presenter;

    ChatHistoryCallback(ScoreChatPresenter scoreChatPresenter) {
        this.presenter = scoreChatPresenter;
    }

    @Override
    public void onResult(RequestResult requestResult) {
        AppLog.logInfo("aaa","大咖聊天室回调");
        // A failed load only shows a toast. The room is still joined below, so live messages
        // arrive even when history fails.
        if (requestResult.isFailed()) {
            ToastUtil.getInstance(this.presenter.context).show(requestResult.getErrorMsg());
        } else {
            List<MessageData> messageDatas = requestResult.getMessages();
            // The cursor moves only when a page has messages, so an empty page leaves the next
            // loadMore on the same cursor.
            if (messageDatas.size() != 0) {
                this.presenter.cursor = requestResult.getCursor();
                List<MessageData> chatMessages = new ArrayList<>();
                for (MessageData messageData : messageDatas) {
                    messageData.getExtData();
                    if (this.presenter.isChatMessage(messageData)) {
                        chatMessages.add(messageData);
                    }
                }
                if (chatMessages.size() > 0) {
                    // The view is updated before the presenter's list grows. That list is later
                    // used by MessageReceiveCallback to drop live messages that duplicate history.
                    this.presenter.view.showMessages(chatMessages, requestResult.isFirstLoad());
                    this.presenter.messages.addAll(chatMessages);
                }
            }
        }
        // Runs after every page, but joinRoom's initialized flag means only the first call
        // subscribes.
        this.presenter.joinRoom();
    }
}
