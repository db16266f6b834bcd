/*
 * Handles each live message for the score chat room. Kinds 9 and 10 update an existing message,
 * and kind 12 ends the view's refresh. Any message the presenter counts as room chat is then
 * shown, unless it duplicates one in the presenter's history list.
 */
package com.lansator.bst.biz.homescore.chat;

import android.text.TextUtils;

import com.lansator.im.ResultCallback;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

class MessageReceiveCallback implements ResultCallback<SendMsgData> {
    final ScoreChatPresenter presenter;

    MessageReceiveCallback(ScoreChatPresenter scoreChatPresenter) {
        this.presenter = scoreChatPresenter;
    }

    @Override
    public void onResult(SendMsgData sendMsgData) {
        MessageData messageData = sendMsgData.getMessageData();
        if (messageData == null) {
            AppLog.logInfo("aaa","messageData is null");
            return;
        }
        // Kinds 9 and 10 replace a shown message rather than append one. A message whose id equals
        // lastMsgId skips this branch and continues to the checks below.
        if ((messageData.getExtData().getKind() == 9 || messageData.getExtData().getKind() == 10) && !TextUtils.equals(messageData.getMsg_id(), this.presenter.lastMsgId)) {
            this.presenter.view.updateMessage(messageData);
            return;
        }
        if (messageData.getExtData().getKind() == 12) {
            // There is no return here, so a kind 12 message still goes through the chat filter
            // below.
            this.presenter.view.finishRefresh();
        }
        if (!this.presenter.isChatMessage(messageData)) return;

        // 跳过已收到的消息
        if (TextUtils.isEmpty(messageData.getMsg_id())) {
            // Without a message id, duplicates are found by an exact timestamp match.
            for (MessageData existing : this.presenter.messages) {
                if (existing.getTimestamp() == messageData.getTimestamp()) {
                    return;
                }
            }
        } else {
            // With an id, duplicates are matched by id. This assumes every stored message has a
            // non-null id.
            for (MessageData existing : this.presenter.messages) {
                if (existing.getMsg_id().equals(messageData.getMsg_id())) {
                    return;
                }
            }
        }
        this.presenter.view.showNewMessage(messageData);
        AppLog.logDebug("ScoreChatPresenter", messageData.getGroupid() + "聊天室" + sendMsgData.getMessageData().getFromuser() + "用户发送的消息" + sendMsgData.getMessageData().getMsg());
    }
}
