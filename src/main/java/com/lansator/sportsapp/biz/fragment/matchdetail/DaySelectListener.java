/*
 * Receives the day index chosen in the date dialog. Only when it differs from the current one does
 * it store the index, hide the date controls, restart the list's first-page refresh and update the
 * date label.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.lansator.sportsapp.core.ResultCallback;

class DaySelectListener implements ResultCallback {
    final MatchResultsFragment fragment;

    @Override
    public void onResult(int i) {
        if (fragment.dateIndex != i) {
            fragment.dateIndex = i;
            fragment.hideDateControls();
            fragment.listView.onFirstRefersh();
            fragment.updateDateText();
        }
    }

    DaySelectListener(MatchResultsFragment matchresultsfragment) {
        fragment = matchresultsfragment;
    }
}
