/*
 * Handles a tap on one expert cell of ExpertListAdapter by opening that expert's detail screen and
 * logging an analytics event.
 */
package com.lansator.bst.biz.product.expert;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.expert.ProductExpertModel.ExpertListEntity;
import com.lansator.sportsapp.core.NavigationHelper;

class ExpertClickListener implements android.view.View.OnClickListener {
    final ExpertListAdapter adapter;
    final ExpertListEntity entity;

    ExpertClickListener(ExpertListAdapter adapter, ExpertListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Activity and NavigationHelper.checkAccess must pass.
        // Otherwise the tap does nothing, and no event is logged either.
        if ((adapter.context instanceof Activity) && NavigationHelper.checkAccess((Activity) adapter.context)) {
            adapter.context.startActivity(ExpertDetailActivity.createIntent(adapter.context, String.valueOf(entity.getExpertId())));
            // The expert id is turned into a string for the intent. Event 20101 carries a fixed
            // label followed by the expert name.
            StatisticsManager.logEvent(adapter.context, "20101", (new StringBuilder()).append("\u540D\u5BB6\u63A8\u4ECB-\u540D\u5BB6\u63A8\u4ECB-\u540D\u5BB6-\u70B9\u51FB\u4E13\u5BB6-").append(entity.getExpertName()).toString());
        }
    }
}
