/*
 * Forwards a click to the adapter's listener with the FastEntity taken from the clicked view's
 * tag. Views tagged with anything else, or with nothing, are ignored.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

class FastClickListener implements View.OnClickListener {
    final RecommendStrategyFastAdapter adapter;

    FastClickListener(RecommendStrategyFastAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof RecommendStrategyInfo.FastEntity) {
            RecommendStrategyInfo.FastEntity fastEntity = (RecommendStrategyInfo.FastEntity)v.getTag();

            // Checked on each click, so clicks that arrive before a listener is set are dropped.
            if (adapter.listener != null) {
                adapter.listener.onItemClick(fastEntity);
            }
        }
    }
}
