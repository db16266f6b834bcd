/*
 * Subscriber to live IM messages for one chat. A message is handled only if the presenter finds it
 * related to the target uid. It is then marked read and a count change event is posted, and each
 * registered handler receives the string attribute stored under its own key.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.im.chat.AttributeHandler;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.core.AppLog;

import org.greenrobot.eventbus.EventBus;

class ImMessageListener extends ChatRoomSubscriber {

    final ChatPresenter2 presenter;

    ImMessageListener(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageReceived(EMMessage message) {
        if (presenter.isRelatedMessage(message)) {
            EMConversation conversation =
                    EMClient.getInstance().chatManager().getConversation(presenter.targetUid);

            // The conversation is looked up by targetUid, not by the message's sender.
            conversation.markMessageAsRead(message.getMsgId());

            EventBus.getDefault().post(MsgCountChangeEvent.createChatEvent());

            for (AttributeHandler listener : getHandlers()
                    ) {

                // An attribute read that fails is logged and skipped for that handler only, so the
                // remaining handlers still run; empty content is not passed on.
                try {
                    String content = message.getStringAttribute(listener.getKey());
                    AppLog.logInfo("ImLog", "receive msg:" + content);

                    if (!TextUtils.isEmpty(content)) {
                        listener.handle(content);
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    AppLog.logInfo("ImLog", e.toString());
                }
            }
        }
    }
}
