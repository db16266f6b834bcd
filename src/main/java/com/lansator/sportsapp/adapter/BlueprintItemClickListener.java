/*
 * Handles a tap on a blueprint row. Once the login check passes, it asks the owning adapter to buy
 * the row's product, but only when the row has no content yet.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstNewBluePrint;

class BlueprintItemClickListener implements View.OnClickListener {
    final BstNewBlueprintAdapter adapter;
    final BstNewBluePrint.DataEntity blueprintData;


    BlueprintItemClickListener(BstNewBlueprintAdapter blueprintAdapter, BstNewBluePrint.DataEntity dataEntity) {
        this.adapter = blueprintAdapter;
        this.blueprintData = dataEntity;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to Activity, so the adapter must have been built with an
        // Activity context.
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            // Non-empty content is what the adapter shows as already bought, so a tap on such a
            // row does nothing.
            if (!AbStrUtil.isEmpty(blueprintData.getContent())) {
                return;
            }
            adapter.buyProduct("1", blueprintData.getProductId(), blueprintData.getMessageId(), null);
        }
    }
}
