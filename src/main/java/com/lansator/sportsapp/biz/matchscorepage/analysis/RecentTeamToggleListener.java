/*
 * Reloads the fragment's recent records whenever its button changes either way, taking home or
 * away from the recent radio group rather than from isChecked.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.widget.CompoundButton;

import com.lansator.bstapplib.R;

class RecentTeamToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MatchResultAnalysisFragment fragment ;
    RecentTeamToggleListener(MatchResultAnalysisFragment fragment) {
        this.fragment = fragment ;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the home radio id gives true; the visit button's id, or -1 with no selection, loads
        // the away side.
        boolean isHome = fragment.recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb;

        fragment.loadRecent(isHome, true);
    }
}
