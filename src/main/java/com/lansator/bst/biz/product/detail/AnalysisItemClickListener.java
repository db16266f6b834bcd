/*
 * Opens the analysis detail screen when any row of a list is clicked, always for the item given at
 * construction; the clicked position and id are ignored.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;

class AnalysisItemClickListener implements AdapterView.OnItemClickListener {
    final ProductDetailNoBuyAdapter adapter;
    final BstProductInfoItem item;

    AnalysisItemClickListener(ProductDetailNoBuyAdapter adapter, BstProductInfoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Context context = adapter.context;
        // The numeric message id goes into the intent as text, through String.valueOf, and the
        // adapter's context starts the activity.
        context.startActivity(AnalysisDetailActivity.newIntent(context, String.valueOf(item.getMessageId())));
    }
}
