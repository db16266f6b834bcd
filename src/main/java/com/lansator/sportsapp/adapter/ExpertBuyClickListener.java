/*
 * Handles a tap on an expert row's price. After the login check passes, and only if the item is
 * not marked read, it stores the item as the adapter's selected data and asks the adapter to buy
 * its product.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

class ExpertBuyClickListener implements View.OnClickListener {
    final ExpertListAdapter3 adapter;
    final ExpertListData expertData;

    ExpertBuyClickListener(ExpertListAdapter3 adapter, ExpertListData expertData) {
        this.adapter = adapter;
        this.expertData = expertData;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            Log.d("aaaa", "点击了===V币");
            if (!expertData.isNewWebServiceIsRead()) {
                // This must be set before buying, because the adapter's onBuySuccess reads
                // selectedData to open the product detail screen.
                adapter.selectedData = expertData;
                adapter.buyProduct("1", expertData.getProductId(), expertData.getNewWebServiceId(), null);
            }
        }
    }
}
