/*
 * Routes a click on a view tagged with a RecommendBkInfo.FeaturesEntity to PageRouter's default
 * page, passing the feature's type in a Bundle.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.os.Bundle;
import android.view.View;

import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;

class FeatureClickListener implements View.OnClickListener {
    final StrategyBkFeatureAdapter adapter;

    FeatureClickListener(StrategyBkFeatureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof RecommendBkInfo.FeaturesEntity) {
            RecommendBkInfo.FeaturesEntity entity = (RecommendBkInfo.FeaturesEntity) v.getTag();
            Bundle bundle = new Bundle();
            // The entity's type goes under the key params_lottery_type. The opened page gets only
            // this one value.
            bundle.putString("params_lottery_type", entity.getType());
            PageRouter.getInstance().openDefaultPage(bundle);
        }
    }
}
