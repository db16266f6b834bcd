/*
 * Applies a match-type choice. The selected position is looked up in the fragment's matchList to
 * set matchType, then the lottery filter popup closes and a fresh expert list request is made.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;
import com.lansator.sportsapp.model.recommend.RecommendFilterModel;

class FilterTypeListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final ExpertRecommendFragment fragment;

    FilterTypeListener(ExpertRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int position, String value) {
        fragment.matchType = fragment.matchList.get(position).getType();
        fragment.lotteryFilterPopup.dismiss();
        fragment.requestExpertList();
    }
}
