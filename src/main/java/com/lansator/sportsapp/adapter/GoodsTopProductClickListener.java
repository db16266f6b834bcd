/*
 * On a click on a top product, logs a statistics event with code "10701" and a label built from
 * the product code. It then opens GoodsDetailActivity with the product id under "productId", using
 * the adapter's context5 for both steps.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.goodspage.GoodsDetailActivity;
import com.lansator.sportsapp.model.GoodsTopProducts;

class GoodsTopProductClickListener implements View.OnClickListener {
    final GoodsPlatesAdapter adapter;
    final GoodsTopProducts products;

    GoodsTopProductClickListener(GoodsPlatesAdapter goodsPlatesAdapter, GoodsTopProducts goodsTopProducts) {
        adapter = goodsPlatesAdapter;
        products = goodsTopProducts;
    }

    @Override
    public void onClick(View v) {
        //统计商品页面
        String label = "首页-商城-商品编号-" + products.getCode() + "-查看商品详情";
        // The event is logged before the detail page is started, so it is recorded even if
        // starting the page throws.
        StatisticsManager.logEvent(adapter.context5, "10701", label);


        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which
        // this intent does not set, so context5 must be an Activity.
        Intent intent = new Intent(adapter.context5, GoodsDetailActivity.class);
        intent.putExtra("productId", products.getId());
        adapter.context5.startActivity(intent);
    }
}
