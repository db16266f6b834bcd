/*
 * Applies a league chosen in the league popup: the name goes into the league label, the chosen
 * filter's id becomes leagueId, the popup closes and matches reload under the loading dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

class LeagueFilterListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final MatchGuessFragment fragment;

    LeagueFilterListener(MatchGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int position, String item) {
        fragment.mLeagueTv.setText(item);
        // position indexes leagueFilters, so that list must still be in the order the popup's
        // names were built from.
        fragment.leagueId = fragment.leagueFilters.get(position).getId();
        fragment.leaguePopup.dismiss();
        fragment.loadingDialog3.show();
        fragment.loadMatchData();
    }
}
