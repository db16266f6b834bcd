/*
 * Handles a tap on a goods plate on the mall page. It first logs statistics event "10702" with a
 * label built from the plate title. It then opens GoodsViewActivity through the adapter's context,
 * passing the plate id as cateId, the title as name, and 0 for both teamId and Type.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.goodspage.GoodsViewActivity;
import com.lansator.sportsapp.model.ProductGoods;

class GoodsCategoryClickListener implements View.OnClickListener {
    final GoodsPlatesAdapter adapter;
    final ProductGoods.PlatesEntity plate;

    GoodsCategoryClickListener(GoodsPlatesAdapter adapter, ProductGoods.PlatesEntity plate) {
        this.adapter = adapter;
        this.plate = plate;
    }

    @Override
    public void onClick(View view) {
        //选项卡:商城界面
        String event = "首页-商城-" + this.plate.getFTITLE() + "-更多";
        // The label has the form "首页-商城-" + title + "-更多", so the event can be told apart per
        // plate.
        StatisticsManager.logEvent(this.adapter.context, "10702", event);
        Intent intent = new Intent(this.adapter.context, GoodsViewActivity.class);
        intent.putExtra("cateId", this.plate.getId());
        intent.putExtra("teamId", 0);
        intent.putExtra("name", this.plate.getFTITLE());
        intent.putExtra("Type", 0);
        this.adapter.context.startActivity(intent);
    }
}
