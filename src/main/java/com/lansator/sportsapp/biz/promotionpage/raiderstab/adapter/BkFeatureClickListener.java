/*
 * Routes a click on a feature row to the adapter's listener, taking the row's FeaturesEntity from
 * the clicked view's tag. Clicks whose tag is missing or of another type are dropped.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.sportsapp.model.recommend.RecommendBkInfo;

class BkFeatureClickListener implements View.OnClickListener {
    final RecommendBkFeatureAdapter adapter;

    BkFeatureClickListener(RecommendBkFeatureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof RecommendBkInfo.FeaturesEntity) {
            RecommendBkInfo.FeaturesEntity entity = (RecommendBkInfo.FeaturesEntity) v.getTag();
            // The listener is read at click time, so one set after binding still gets clicks; with
            // none set, the click does nothing.
            if (adapter.listener != null) {
                adapter.listener.onItemClick(entity);
            }
        }
    }
}
