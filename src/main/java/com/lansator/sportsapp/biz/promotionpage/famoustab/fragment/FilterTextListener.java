/*
 * Applies a league choice from the league popup. The chosen text itself becomes the fragment's
 * league filter, then the popup is dismissed and the expert list is reloaded.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

class FilterTextListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final ExpertRecommendFragment fragment;

    FilterTextListener(ExpertRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int position, String value) {
        fragment.league = value;
        fragment.leagueFilterPopup.dismiss();
        fragment.requestExpertList();
    }
}
