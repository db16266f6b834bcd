/*
 * Click listener for a bought-item row. It opens the analysis detail screen for the item bound at
 * construction, using the adapter's context and the item's message id converted to a string.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;

class BuyItemClickListener implements View.OnClickListener {
    final ProductDetailBuyAdapter adapter;
    final BstProductInfoItem item;

    BuyItemClickListener(ProductDetailBuyAdapter a, BstProductInfoItem i) {
        adapter = a;
        item = i;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        context.startActivity(AnalysisDetailActivity.newIntent(context, String.valueOf(item.getMessageId())));
    }
}
