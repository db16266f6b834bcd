/*
 * Opens the product detail screen for one entry of the poor-products list. It uses the product id
 * captured at bind time and starts the activity from the adapter's context.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.model.FinanceProductsTopModel;

class PoorProductClickListener implements View.OnClickListener {
    final FinanceProductsTopModel.DataEntity.PoorListEntity poor;
    final FinanceProductsAdapter adapter;

    PoorProductClickListener(FinanceProductsAdapter adapter, FinanceProductsTopModel.DataEntity.PoorListEntity poor) {
        this.adapter = adapter;
        this.poor = poor;
    }

    @Override
    public void onClick(View v) {
        Intent intent = BstProductDetailActivity.intentForProductId(adapter.context, poor.getProductId());
        adapter.context.startActivity(intent);
    }
}
