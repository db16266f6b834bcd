/*
 * Opens the product detail screen for a recommended product card in RaidersAdapter, using the
 * adapter's context.
 */
package com.lansator.sportsapp.adapter.recommend;

import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.model.RaidersDataModel;

class RaidersProductClickListener implements View.OnClickListener {
    final RaidersAdapter adapter;
    final RaidersDataModel.DataEntity.RaidersProductListEntity product;

    RaidersProductClickListener(RaidersAdapter adapter, RaidersDataModel.DataEntity.RaidersProductListEntity product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The product id arrives as a String and is parsed here; a null or non-numeric id makes
        // Integer.parseInt throw NumberFormatException.
        adapter.context.startActivity(BstProductDetailActivity.intentForProduct(adapter.context, Integer.parseInt(product.getProductId())));
    }
}
