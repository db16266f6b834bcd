/*
 * List item-click listener. A click on any row opens the analysis detail screen for the single
 * item given at construction, so pos and id never change the target. It starts from the adapter's
 * context.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;

class BuyItemSelectListener implements AdapterView.OnItemClickListener {
    final ProductDetailBuyAdapter adapter;
    final BstProductInfoItem item;

    BuyItemSelectListener(ProductDetailBuyAdapter a, BstProductInfoItem i) {
        adapter = a;
        item = i;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Context context = adapter.context;
        context.startActivity(AnalysisDetailActivity.newIntent(context, String.valueOf(item.getMessageId())));
    }
}
