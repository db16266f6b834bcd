/*
 * Shows a system notice as TYPE_SYSTEM text and adds no click handling. The text is the ext
 * content, or the raw msg when the content is null.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;


import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A system notice, shown in the middle without avatar.
 */
public class MessageChatNoticeItemDelegate extends BaseChatItemDelegate {

    public MessageChatNoticeItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_SYSTEM;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        // Only null falls back to msg; an empty content string is shown as it is.
        showText(holder, ext.getContent() != null ? ext.getContent() : message.getMsg());
    }
}
