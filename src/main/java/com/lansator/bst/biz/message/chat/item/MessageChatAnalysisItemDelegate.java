/*
 * Shows an analysis message's ext content as text. A tap opens AnalysisDetailActivity, passing
 * message.getMsg() as the analysis id.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * An analysis message (its id in the message text); a tap opens the analysis.
 */
public class MessageChatAnalysisItemDelegate extends BaseChatItemDelegate {

    public MessageChatAnalysisItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_ANALYSIS;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showText(holder, ext.getContent());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // The msg is passed without an emptiness check, so any msg value, even an empty one,
        // starts the activity.
        context.startActivity(AnalysisDetailActivity.newIntent(context, message.getMsg()));
    }
}
