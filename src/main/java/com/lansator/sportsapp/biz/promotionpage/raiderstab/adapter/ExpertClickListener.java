/*
 * Starts the expert detail screen for the RecommendStrategyInfo.ExpertsEntity stored as the
 * clicked view's tag, using the StrategyExpertAdapter's context.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

class ExpertClickListener implements View.OnClickListener {
    final StrategyExpertAdapter adapter;

    ExpertClickListener(StrategyExpertAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A view with no tag, or a tag of another type, is ignored, so such a click opens nothing.
        if (v.getTag() != null && v.getTag() instanceof RecommendStrategyInfo.ExpertsEntity) {
            RecommendStrategyInfo.ExpertsEntity entity = (RecommendStrategyInfo.ExpertsEntity) v.getTag();
            adapter.context.startActivity(ExpertDetailActivity.createIntent(adapter.context, entity.getExpertId()));
        }
    }
}
