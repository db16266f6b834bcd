/*
 * Shows an order message's ext content as text. A tap opens UserOverageRecordActivity, and the
 * message itself does not select what opens.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import android.content.Intent;

import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * An order message; a tap opens the purchase records.
 */
public class OrderItemDelegate extends BaseChatItemDelegate {

    public OrderItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_ORDER;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showText(holder, ext.getContent());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // Nothing from the message or ext is put into the intent, so every order message opens the
        // same record screen.
        context.startActivity(new Intent(context, UserOverageRecordActivity.class));
    }
}
