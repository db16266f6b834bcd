/*
 * Toggles a product's custom group between two values and tells the owning NewProductInfoAdapter's
 * callback which one is now set. AppConfig.productType chooses the pair: for type 1 the GoodBall
 * id flips between 3 and 1, and for any other type the DFW id flips between 6 and 4. The callback
 * then gets a map holding the product's getCustomgGroupId value, with type 1 when the id became 3
 * or 6, or type 0 when it became 1 or 4.
 */
package com.lansator.sportsapp.adapter;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.util.Log;
import android.view.View;

import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.BstProductDetail;

class ProductGroupToggleListener implements View.OnClickListener {
    final NewProductInfoAdapter owner;
    final BstProductDetail detail;

    ProductGroupToggleListener(NewProductInfoAdapter owner, BstProductDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, nothing changes, not even the group id.
        if (owner.callback == null)
            return;

        SimpleArrayMap map = new ArrayMap<>();
        if (AppConfig.productType == 1) {
            // Any value other than 3 becomes 3, so an id of 0 goes to 3, not to 1.
            if (detail.getData().getProductInfo().getCustomgGroupId_GoodBall() == 3) {
                Log.d("数据==", "1");
                detail.getData().getProductInfo().setCustomgGroupId_GoodBall(1);
            } else {
                Log.d("数据==", "3");
                detail.getData().getProductInfo().setCustomgGroupId_GoodBall(3);
            }
        } else {
            // As above, any value other than 6 becomes 6, so only an id of exactly 6 turns into 4.
            if (detail.getData().getProductInfo().getCustomgGroupId_DFW() == 6) {
                Log.d("数据==", "4");
                detail.getData().getProductInfo().setCustomgGroupId_DFW(4);
            } else {
                Log.d("数据==", "6");
                detail.getData().getProductInfo().setCustomgGroupId_DFW(6);
            }
        }
        // The value sent comes from getCustomgGroupId, a separate getter from the one just
        // flipped.
        map.put("CustomgGroupId", detail.getData().getProductInfo().getCustomgGroupId());
        if (AppConfig.productType == 1) {
            Log.d("数据==", "" + detail.getData().getProductInfo().getCustomgGroupId_GoodBall());
            if (detail.getData().getProductInfo().getCustomgGroupId_GoodBall() == 3) {
                map.put("type", "1");
                owner.callback.onAction(map);
            } else {
                map.put("type", "0");
                owner.callback.onAction(map);
            }
        } else {
            if (detail.getData().getProductInfo().getCustomgGroupId_DFW() == 6) {
                map.put("type", "1");
                owner.callback.onAction(map);
            } else {
                map.put("type", "0");
                owner.callback.onAction(map);
            }
        }
    }
}
