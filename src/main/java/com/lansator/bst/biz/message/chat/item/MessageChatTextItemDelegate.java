/*
 * Shows a text message as TYPE_TEXT and adds no click handling. The text is the ext content, or
 * the raw msg when the content is null.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;


import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A text message.
 */
public class MessageChatTextItemDelegate extends BaseChatItemDelegate {

    public MessageChatTextItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_TEXT;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        // Only a null content falls back to msg; an empty string is shown as it is.
        showText(holder, ext.getContent() != null ? ext.getContent() : message.getMsg());
    }
}
