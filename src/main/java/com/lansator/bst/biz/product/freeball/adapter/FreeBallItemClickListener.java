/*
 * Handles taps on a free pick card: it logs event 10907 with the pick title and opens the column
 * detail screen for the model id. Unlike ExpertClickListener, it acts on every tap.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.freeArea.FreeBallListModel;

class FreeBallItemClickListener implements View.OnClickListener {

    final FreeBallItem adapter;
    final FreeBallListModel model;

    FreeBallItemClickListener(FreeBallItem adapter, FreeBallListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
       // 10907首页-热点-免费专区-点击热点前瞻
        StatisticsManager.logEvent(adapter.context, "10907","首页-热点-免费专区-点击热点前瞻-"+model.getTitle());
        adapter.context.startActivity(ColumnDetailActivity.newIntent(adapter.context, model.getId()));
    }
}
