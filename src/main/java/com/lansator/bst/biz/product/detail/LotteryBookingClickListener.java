/*
 * Opens the in-app web view titled 彩票预约 at the product's lottery URL when the bound view is
 * clicked, using the context held by the detail adapter.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;

/**
 * 彩票预约点击跳转至WEB
 */
class LotteryBookingClickListener implements View.OnClickListener {
    final ProductDetailNoBuyAdapter adapter;
    final BstProductInfoItem productItem;

    LotteryBookingClickListener(ProductDetailNoBuyAdapter adapter, BstProductInfoItem productItem) {
        this.adapter = adapter;
        this.productItem = productItem;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context builds and starts the intent, so it must be set before any click
        // arrives.
        Intent web = new Intent(adapter.context, MyWebViewActivity.class);
        web.putExtra("title", "彩票预约");
        web.putExtra("url", productItem.getLotteryUrl());
        adapter.context.startActivity(web);
    }
}
