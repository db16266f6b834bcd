/*
 * Shows a package message's ext content as text. A tap opens PackageDetailActivity, passing
 * message.getMsg() as the group id.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A package message (the group id in the message text); a tap opens the package.
 */
public class MessageChatPkgItemDelegate extends BaseChatItemDelegate {

    public MessageChatPkgItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_PACKAGE;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showText(holder, ext.getContent());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // The msg goes unchecked, so any value, even an empty one, starts the activity.
        context.startActivity(PackageDetailActivity.createIntent(context, message.getMsg()));
    }
}
