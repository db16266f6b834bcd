/*
 * Refreshes the fragment's history section whenever its button changes state.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.widget.CompoundButton;

class ToggleRefreshListener implements CompoundButton.OnCheckedChangeListener {
    final MatchResultAnalysisFragment fragment ;
    ToggleRefreshListener(MatchResultAnalysisFragment fragment) {
        this.fragment = fragment ;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not read, so checking and unchecking trigger the same refresh.
        fragment.showHistory();
    }
}
