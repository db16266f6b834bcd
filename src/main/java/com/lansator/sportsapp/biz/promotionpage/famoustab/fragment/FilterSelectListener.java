/*
 * Applies a choice from the sort filter. The selected position indexes the fragment's orderList to
 * set orderType, so it must be a valid index. The sort popup is then closed and the expert list is
 * requested again.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;
import com.lansator.sportsapp.model.recommend.RecommendFilterModel;

class FilterSelectListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final ExpertRecommendFragment fragment;

    FilterSelectListener(ExpertRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int position, String value) {
        fragment.orderType = fragment.orderList.get(position).getType();
        fragment.sortFilterPopup.dismiss();
        fragment.requestExpertList();
    }
}
