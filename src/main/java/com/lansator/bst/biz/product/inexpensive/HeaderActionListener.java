/*
 * Callbacks for the product header's four buttons; only the recharge click carries the current
 * ProductStarInfo, and the others pass nothing.
 */
package com.lansator.bst.biz.product.inexpensive;

import com.lansator.bst.model.product.star.ProductStarInfo;

public interface HeaderActionListener {
    // 充值
    void onRechargeClick(ProductStarInfo info);

    // 推荐提醒
    void onTjRemindClick();

    // 切换
    void onChangeClick();

    // 短信接收
    void onMsgReceiveClick();
}
