/*
 * Opens the product detail screen for the captured item's product id, but only when
 * LoginChecker.checkLogin passes for the adapter's context. That context is cast to Activity, so
 * the adapter must hold an Activity context or the click throws ClassCastException.
 */
package com.lansator.sportsapp.adapter.score;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

class ProductDetailClickListener implements View.OnClickListener {
    final ExpertPromotionAdapter adapter;
    final ExpertListData data;

    ProductDetailClickListener(ExpertPromotionAdapter adapter, ExpertListData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            Intent intent = BstProductDetailActivity.intentForProduct(adapter.context, data.getProductId());
            adapter.context.startActivity(intent);
        }
    }
}
