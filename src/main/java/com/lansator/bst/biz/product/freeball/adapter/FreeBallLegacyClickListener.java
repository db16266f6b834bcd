/*
 * Handles taps on cards bound by FreeBallLegacyItem the same way as FreeBallItemClickListener: it
 * logs event 10907 with the title and opens the column detail screen for the model id.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.freeArea.FreeBallListModel;

class FreeBallLegacyClickListener implements View.OnClickListener {

    final FreeBallLegacyItem adapter;
    final FreeBallListModel model;

    FreeBallLegacyClickListener(FreeBallLegacyItem adapter, FreeBallListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        StatisticsManager.logEvent(adapter.context, "10907", "首页-热点-免费专区-点击热点前瞻-"+model.getTitle());
        // The context used here is inherited by FreeBallLegacyItem from CircularRecyclerAdapter,
        // since FreeBallLegacyItem declares no context field of its own.
        adapter.context.startActivity(ColumnDetailActivity.newIntent(adapter.context, model.getId()));
    }
}
