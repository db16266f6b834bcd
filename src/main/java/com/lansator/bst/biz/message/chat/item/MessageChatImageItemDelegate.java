/*
 * Shows a picture message by handing the ext image URL to the base class's image binding. A tap
 * opens ImageBrowserActivity on the same URL.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A picture message; a tap shows it full size.
 */
public class MessageChatImageItemDelegate extends BaseChatItemDelegate {

    public MessageChatImageItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_IMAGE;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showImage(holder, ext.getImgUrl());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // Uses the URL the row displayed, so the browser shows the picture the member tapped.
        context.startActivity(ImageBrowserActivity.createIntent(context, ext.getImgUrl()));
    }
}
