/*
 * Looks for a FastEntity, not a GoldEntity, in the clicked view's tag and reports it through
 * onGoldItemClick rather than onItemClick. Other tags and null are ignored.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

class GoldTjClickListener implements View.OnClickListener {
    final RecommendStrategyGoldTjAdapter adapter;

    GoldTjClickListener(RecommendStrategyGoldTjAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof RecommendStrategyInfo.FastEntity) {
            RecommendStrategyInfo.FastEntity fastEntity = (RecommendStrategyInfo.FastEntity)v.getTag();
            // Checked on each click, so clicks that arrive before a listener is set are dropped.
            if (adapter.listener != null) {
                adapter.listener.onGoldItemClick(fastEntity);
            }
        }
    }
}
