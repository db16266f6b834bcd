/*
 * Forwards a click on a view tagged with an ExpertTjEntity to the OnProductClickListener held by
 * RecommendProductAdapter2. That adapter installs this listener on each item view it binds.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

class ExpertTjClickListener implements View.OnClickListener {
    final RecommendProductAdapter2 adapter;

    ExpertTjClickListener(RecommendProductAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof RecommendStrategyInfo.ExpertTjEntity) {
            RecommendStrategyInfo.ExpertTjEntity entity = (RecommendStrategyInfo.ExpertTjEntity) v.getTag();
            // The adapter's listener is set separately and may still be null, in which case the
            // click is dropped.
            if (adapter.listener != null) {
                adapter.listener.onProductClick(entity);
            }
        }
    }
}
