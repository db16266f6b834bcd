/*
 * Handles each message that the Hyphenate IM client delivers for the open chat. Messages that the
 * presenter's isGroupMessage rejects are dropped. Ordinary messages are converted by
 * ChatRecordStore and inserted through the presenter. Command messages are never displayed: they
 * are marked read, they raise an unread-count event, and they are offered to each handler from
 * getHandlers by that handler's attribute key.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.im.chat.AttributeHandler;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.socket.SendMsgData;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc 收到新的im消息事件
 */
class IncomingMessageListener extends ChatRoomSubscriber {

    final ChatPresenter chat;

    IncomingMessageListener(ChatPresenter chat) {
        this.chat = chat;
    }

    @Override
    public void onMessageReceived(EMMessage message) {
        if (chat.isGroupMessage(message)) {
            if (!chat.isCmdMessage(message)) {
                chat.insertChatMessage(ChatRecordStore.fromMessage(message));
            } else {
                // Command messages are never shown, so they are marked read here, before the
                // unread-count event below is posted.
                EMConversation conversation =
                        EMClient.getInstance().chatManager().getConversation(chat.groupId);
                if (conversation != null) {
                    conversation.markMessageAsRead(message.getMsgId());
                }

                // 通知未读消息数量变化
                EventBus.getDefault().post(MsgCountChangeEvent.createChatEvent());

                // 处理特殊的的指令
                for (AttributeHandler handler : getHandlers()) {
                    // getStringAttribute throws HyphenateException when the message lacks the
                    // handler's key. The catch sits inside the loop so that one missing key does
                    // not stop the remaining handlers.
                    try {
                        String msgStr = message.getStringAttribute(handler.getKey());
                        AppLog.logInfo("ImLog", "receive msg:" + msgStr);
                        if (!TextUtils.isEmpty(msgStr)) {
                            handler.handle(msgStr);
                        }

                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        AppLog.logInfo("ImLog", e.toString());
                    }
                }
            }
        }
    }
}
