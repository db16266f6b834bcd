/*
 * Shows a recommended product's text, using the ext content or, when that is null, msg. A tap on
 * another member's message that carries a product first hands the whole product to
 * SendProductCallback.sendProduct and then opens BstProductDetailActivity by its product id. A tap
 * on the member's own message only opens the product.
 */
package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A product an expert recommends in the room; a tap opens the product, its send action shares it into the chat.
 */
public class MessageChatRecommendItemDelegate extends BaseChatItemDelegate {
    /**
     * Set by the host; while it is null, taps still open the product but nothing is sent.
     */
    private MessageChatSendProductID.SendProductCallback callback;

    public void setCallback(MessageChatSendProductID.SendProductCallback callback) {
        this.callback = callback;
    }

    public MessageChatRecommendItemDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_PRODUCT;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        showText(holder, ext.getContent() != null ? ext.getContent() : message.getMsg());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        // The self flag from the constructor keeps the member's own messages from being sent; the
        // send runs before the activity starts.
        if (ext.getProduct() != null && callback != null && !self) {
            callback.sendProduct(ext.getProduct());
        }
        // Opening does not depend on the send; a message without a product does nothing on a tap.
        if (ext.getProduct() != null) {
            context.startActivity(BstProductDetailActivity.intentForProductId(context, ext.getProduct().getProductId()));
        }
    }
}
