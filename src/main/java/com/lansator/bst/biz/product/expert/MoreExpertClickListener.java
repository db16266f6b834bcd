/*
 * Handles a tap on the more cell of ExpertListAdapter. It opens BstProductMoreActivity from the
 * adapter's context, then logs analytics event 20100 with a fixed label.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert.BstProductMoreActivity;

class MoreExpertClickListener implements android.view.View.OnClickListener {
    final ExpertListAdapter adapter;

    MoreExpertClickListener(ExpertListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, BstProductMoreActivity.class));
        StatisticsManager.logEvent(adapter.context, "20100", "名家推介-名家推介-名家-点击专家-\u66F4\u591A");
    }
}
