/*
 * Hands the CoolEntity stored as a clicked view's tag to the adapter's listener through
 * onItemClick.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

class CoolClickListener implements View.OnClickListener {
    final RecommendStrategyCoolAdapter adapter;

    CoolClickListener(RecommendStrategyCoolAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only a non-null tag of another type stops here; a null tag passes and reaches
        // onItemClick as null, because casting null succeeds.
        if (v.getTag() != null && !(v.getTag() instanceof RecommendStrategyInfo.CoolEntity)) {
            return;
        }

        if (adapter.listener != null) {
            adapter.listener.onItemClick((RecommendStrategyInfo.CoolEntity)v.getTag());
        }
    }
}
