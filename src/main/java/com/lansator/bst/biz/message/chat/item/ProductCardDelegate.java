package com.lansator.bst.biz.message.chat.item;

import android.content.Context;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * A product message; a tap opens the product.
 */
public class ProductCardDelegate extends BaseChatItemDelegate {

    public ProductCardDelegate(boolean self) {
        super(self);
    }

    @Override
    protected int showType() {
        return TYPE_PRODUCT;
    }

    @Override
    protected void bindContent(ChatHolder holder, MessageData message, ExtData ext) {
        // a product picked in the chat (SendProductClickListener) comes without words: its name stands for it
        showText(holder, ext.getProduct() != null ? ext.getProduct().getName() : ext.getContent() != null ? ext.getContent() : message.getMsg());
    }

    @Override
    protected void onContentClick(Context context, MessageData message, ExtData ext) {
        if (ext.getProduct() != null) {
            context.startActivity(BstProductDetailActivity.intentForProductId(context, ext.getProduct().getId()));
        }
    }
}
