/*
 * On any change of its button, checked or unchecked, reloads the fragment's recent records for
 * whichever team the recent radio group currently selects.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.widget.CompoundButton;

import com.lansator.bstapplib.R;

class RecentTeamToggleAltListener implements  CompoundButton.OnCheckedChangeListener {
    final MatchResultAnalysisFragment fragment ;
    RecentTeamToggleAltListener(MatchResultAnalysisFragment fragment) {
        this.fragment = fragment ;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any id other than the home button counts as away, including -1 when nothing is selected.
        boolean isHome = fragment.recentRg.getCheckedRadioButtonId() == R.id.recent_home_team_rb;

        fragment.loadRecent(isHome, true);
    }
}
