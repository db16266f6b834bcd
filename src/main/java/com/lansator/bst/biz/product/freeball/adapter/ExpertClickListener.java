/*
 * Handles taps on an expert card. When the expert has news, it logs event 10904 with the expert
 * name and opens the column detail screen for that news id, using the context held by the
 * ExpertAreaItem.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;

class ExpertClickListener implements View.OnClickListener {

    final ExpertAreaItem adapter;
    final FreeAreaNewsModel.DataBean.ExpertListBean expert;

    ExpertClickListener(ExpertAreaItem adapter, FreeAreaNewsModel.DataBean.ExpertListBean expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    @Override
    public void onClick(View view) {
        // 10904 点击名家专栏
        if (expert.getNews() != null) {
            // Experts without news ignore taps entirely: nothing is logged and no screen opens.
            StatisticsManager.logEvent(adapter.context, "10904",
                    "首页-热点-"  + "免费专区-点击名家专栏-"+expert.getName());
            adapter.context.startActivity(ColumnDetailActivity.newIntent(adapter.context,expert.getNews().getId()));
        }

    }
}
