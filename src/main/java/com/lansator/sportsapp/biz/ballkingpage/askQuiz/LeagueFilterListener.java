/*
 * Applies a league choice from the filter popup. It shows the chosen name, stores the id of the
 * filter at the tapped position as legacyType, closes the popup and reloads through initViews.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

/**
 * 赛事过滤
 */
class LeagueFilterListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final MatchGuessActivity activity;

    LeagueFilterListener(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onFilterChanged(int position, String filterName) {
        activity.mLeagueTv.setText(filterName);
        activity.legacyType = activity.leagueFilters.get(position).getId();
        activity.leaguePopup.dismiss();
        activity.initViews();
    }
}
