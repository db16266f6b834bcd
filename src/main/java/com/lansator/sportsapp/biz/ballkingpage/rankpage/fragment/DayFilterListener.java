/*
 * Handles a choice in the day-range popup: the chosen index picks a day count from DAY_OPTIONS,
 * the label is shown, rank data is reloaded and the popup closes.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

class DayFilterListener implements RecommendFilterAdapter.OnFilterChangeListener {

    final BKRecommendFragment fragment;

    DayFilterListener(BKRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int index, String text) {
        // Choosing the range already in effect returns early, so no reload is sent and the popup
        // stays open.
        if (fragment.days == BKRecommendFragment.DAY_OPTIONS[index])
            return;
        fragment.days = BKRecommendFragment.DAY_OPTIONS[index];
        fragment.mDayTv.setText(text);

        fragment.loadRankData(1);
        fragment.dayPopup.dismiss();
    }
}
