/*
 * Callbacks the star header raises for its five clickable views. Price and message-receive clicks
 * carry the star info; group-buy carries the currently selected group item.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.star.ProductStarInfo;

public interface HeaderActionListener {
    void onPriceClick(ProductStarInfo info);

    /**
     * 开通团购
     */
    void onGroupBuyClick(NewBstProductDetail.GroupListItem item);

    /**
     * 提醒点击
     */
    void onRemindClick();

    /**
     * 关注点击
     */
    void onAttentionClick();

    void onMsgReceiveClick(ProductStarInfo info);
}
