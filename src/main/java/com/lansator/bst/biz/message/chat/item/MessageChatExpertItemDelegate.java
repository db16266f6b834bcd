/*
 * Shows an expert card's ext content as text. A tap opens ExpertDetailActivity with
 * message.getMsg() as the expert id, and no reload callback is fired afterwards.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * An expert card (the expert id in the message text); a tap opens the expert.
 */
public class MessageChatExpertItemDelegate extends BaseChatItemDelegate {

    public MessageChatExpertItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_EXPERT;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showText(holder, ext.getContent());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // The msg is passed unchecked, so any value, even an empty one, starts the activity.
        context.startActivity(ExpertDetailActivity.createIntent(context, message.getMsg()));
    }
}
