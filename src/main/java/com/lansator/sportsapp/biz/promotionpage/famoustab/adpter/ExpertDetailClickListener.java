/*
 * Opens the detail screen of one expert when its cell is tapped, but only if the adapter's context
 * is an Activity and the login check passes. Each bound expert cell gets its own listener holding
 * the adapter and that expert's entry.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.adpter;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertsListModel;

class ExpertDetailClickListener implements android.view.View.OnClickListener {
    final RecommendExpertAdapter recommendExpertAdapter;
    final ExpertsListModel.DataEntity entity;

    ExpertDetailClickListener(RecommendExpertAdapter recommendExpertAdapter, ExpertsListModel.DataEntity entity) {
        this.recommendExpertAdapter = recommendExpertAdapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Either failed condition ends the tap with no effect. The cast is safe only because the
        // instanceof test runs first.
        if (!(recommendExpertAdapter.context instanceof Activity) || !LoginChecker.checkLogin((Activity) recommendExpertAdapter.context)) {
            return;
        }
        // The expert id is converted to a String because createIntent takes it that way.
        recommendExpertAdapter.context.startActivity(ExpertDetailActivity.createIntent(
            recommendExpertAdapter.context,
            String.valueOf(
                entity.getExpertId())));
    }
}
