/*
 * Reacts to a compound button being switched on. It reloads the fragment's recent records for the
 * home side, then requests future data for the fragment's game under the "home" key.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.widget.CompoundButton;

class HomeTeamCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MatchResultAnalysisFragment fragment ;
    HomeTeamCheckListener(MatchResultAnalysisFragment fragment) {
        this.fragment = fragment ;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An uncheck event is ignored, so only turning the button on reloads and requests.
        if (isChecked) {
            fragment.loadRecent(true, true);

            fragment.dataLoader.requestFuture(fragment.getContext(), MatchResultAnalysisFragment.TAG, fragment.gameId, "home", fragment);
        }
    }
}
