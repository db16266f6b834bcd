/*
 * Opens the product detail screen for one entry of the good-products list. It uses the product id
 * captured at bind time and starts the activity from the adapter's context.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.model.FinanceProductsTopModel;

class GoodProductClickListener implements View.OnClickListener {
    final FinanceProductsTopModel.DataEntity.GoodListEntity good;
    final FinanceProductsAdapter adapter;

    GoodProductClickListener(FinanceProductsAdapter adapter, FinanceProductsTopModel.DataEntity.GoodListEntity good) {
        this.adapter = adapter;
        this.good = good;
    }

    @Override
    public void onClick(View v) {
        Intent intent = BstProductDetailActivity.intentForProductId(adapter.context, good.getProductId());
        adapter.context.startActivity(intent);
    }
}
