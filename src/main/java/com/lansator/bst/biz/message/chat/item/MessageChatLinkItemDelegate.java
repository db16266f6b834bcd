/*
 * Shows a link message's ext content as text. A tap opens CommonWebActivity with the address from
 * the message's msg field, not the content shown.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import android.text.TextUtils;

import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A link message (its address in the message text); a tap opens the page.
 */
public class MessageChatLinkItemDelegate extends BaseChatItemDelegate {

    public MessageChatLinkItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_LINK;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showText(holder, ext.getContent());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // A null or empty msg holds no address, so the tap is ignored and no activity starts.
        if (!TextUtils.isEmpty(message.getMsg())) {
            context.startActivity(CommonWebActivity.newIntent(context, message.getMsg()));
        }
    }
}
