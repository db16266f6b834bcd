/*
 * Shows a video message by passing its cover image URL to the base class's image binding. A tap
 * opens PlayVideoActivity on the separate video URL.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import com.lansator.bst.common.playVideo.PlayVideoActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A video message with its cover picture; a tap plays it.
 */
public class MessageChatVideoItemDelegate extends BaseChatItemDelegate {

    public MessageChatVideoItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_VIDEO;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showImage(holder, ext.getImgUrl());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // The row shows getImgUrl but plays getVideoUrl, so a message needs both to show and play.
        context.startActivity(PlayVideoActivity.newIntent(context, ext.getVideoUrl()));
    }
}
