/*
 * Logs a statistics event with code "10701" and a label containing the product code when a top
 * product link is clicked. It then opens GoodsDetailActivity for that product id through the
 * adapter's context5.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.goodspage.GoodsDetailActivity;
import com.lansator.sportsapp.model.GoodsTopProducts;

class GoodsTopProductLinkListener implements View.OnClickListener {
    final GoodsPlatesAdapter adapter;
    final GoodsTopProducts products;

    GoodsTopProductLinkListener(GoodsPlatesAdapter goodsPlatesAdapter, GoodsTopProducts goodsTopProducts) {
        adapter = goodsPlatesAdapter;
        products = goodsTopProducts;
    }

    @Override
    public void onClick(View v) {

        //统计商品页面
        String label = "首页-商城-商品编号-" + products.getCode() + "-查看商品详情";
        // The event is logged first, so it is recorded even if starting the page throws.
        StatisticsManager.logEvent(adapter.context5, "10701", label);


        // No FLAG_ACTIVITY_NEW_TASK is set, so context5 must be an Activity for startActivity to
        // succeed.
        Intent intent = new Intent(adapter.context5, GoodsDetailActivity.class);
        intent.putExtra("productId", products.getId());
        adapter.context5.startActivity(intent);
    }
}
