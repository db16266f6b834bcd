/*
 * Applies a league picked from the more-filter popup of a MatchRecommendFragment. The value is
 * stored as selectedLeague and added to the popup's filters. selectFilterView is then called with
 * null, and applyLeagueFilter runs without a new request.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

class MatchFilterListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final MatchRecommendFragment fragment;

    MatchFilterListener(MatchRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int position, String value) {
        fragment.moreFilterPopup.dismiss();
        fragment.selectedLeague = value;
        fragment.moreFilterPopup.addFilter(value);
        fragment.selectFilterView(null);
        fragment.applyLeagueFilter();
    }
}
