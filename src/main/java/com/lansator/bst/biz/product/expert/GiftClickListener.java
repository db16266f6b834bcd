/*
 * Opens the product detail screen for one gift entry of the daily activity, but only when
 * LoginChecker.checkLogin returns true. The entity holds the product id as text, and
 * NumberUtil.toInt converts it to the int the intent needs.
 */
package com.lansator.bst.biz.product.expert;

import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.model.product.DayActivityInfo;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.NumberUtil;

class GiftClickListener implements View.OnClickListener {
    final ProductActivityAdapter adapter;
    final DayActivityInfo.GiftListEntity entity;

    GiftClickListener(ProductActivityAdapter adapter, DayActivityInfo.GiftListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginChecker.checkLogin(adapter.activity)) return;
        adapter.activity.startActivity(BstProductDetailActivity.intentForProduct(adapter.activity, NumberUtil.toInt(entity.getProductId())));
    }
}
