package com.lansator.bst.biz.message.chat.item;

/**
 * A product message; a tap opens the product. The name 大咖聊's group chat gives the product row
 * (ProductItemDelegate).
 */
public class ProductCardDelegate extends ProductItemDelegate {

    public ProductCardDelegate(boolean self) {
        super(self);
    }
}
