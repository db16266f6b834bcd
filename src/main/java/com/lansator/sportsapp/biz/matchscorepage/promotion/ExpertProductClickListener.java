/*
 * Opens the product detail screen for the tapped expert item. It does so only when
 * NavigationHelper.checkLogin returns true for the adapter's context, and it passes the item's
 * product id to BstProductDetailActivity.intentForProduct.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.ExpertListData;

class ExpertProductClickListener implements View.OnClickListener {
    final ExpertListAdapter adapter;
    final ExpertListData data;

    ExpertProductClickListener(ExpertListAdapter expertListAdapter, ExpertListData data) {
        this.adapter = expertListAdapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the adapter to have been built with an Activity context; any other
        // Context subtype throws ClassCastException on the first tap.
        if (NavigationHelper.checkLogin((Activity) this.adapter.context)) {
            Intent intent = BstProductDetailActivity.intentForProduct(this.adapter.context, this.data.getProductId());
            this.adapter.context.startActivity(intent);
        }

    }
}
