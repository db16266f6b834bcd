/*
 * Reacts to a compound button being switched on. It reloads the fragment's recent records for the
 * away side, then requests future data for the fragment's game under the "away" key.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.widget.CompoundButton;

class AwayTeamCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MatchResultAnalysisFragment fragment ;
    AwayTeamCheckListener(MatchResultAnalysisFragment fragment) {
        this.fragment = fragment ;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switching the button off does nothing, so only the on transition sends requests.
        if (isChecked) {
            fragment.loadRecent(false, true);

            fragment.dataLoader.requestFuture(fragment.getContext(), MatchResultAnalysisFragment.TAG, fragment.gameId, "away", fragment);
        }
    }
}
