/*
 * Handles the purchase click for a product info item. Only items with message type 0 react, and
 * only after LoginChecker.checkLogin passes does the owner's callback get a map with type 4 and
 * the item's MessageId as a string.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.view.View;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;

class ProductInfoPurchaseListener implements View.OnClickListener {
    final NewProductInfoAdapter owner;
    final BstProductInfoItem item;

    ProductInfoPurchaseListener(NewProductInfoAdapter owner, BstProductInfoItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.getMessageType() != 0)
            return;
        // The owner's context is cast to Activity, so the adapter must be built with an Activity.
        if (LoginChecker.checkLogin((Activity) owner.context)) {
            AppLog.logInfo("aaa", "点击了V币购买");
            SimpleArrayMap map = new ArrayMap<>();
            map.put("type", "4");
            map.put("MessageId", String.valueOf(item.getMessageId()));
            owner.callback.onAction(map);
        }
    }
}
