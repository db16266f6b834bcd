/*
 * Receives the index chosen in the date dialog and, only when it differs from the current one,
 * moves JcBdScoreFragment to that date, updates its arrows, restarts the list refresh and relabels
 * the date.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.lansator.sportsapp.core.ResultCallback;

class DateSelectListener implements ResultCallback {
    final JcBdScoreFragment fragment;

    DateSelectListener(JcBdScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int index) {
        if (fragment.dateIndex != index) {
            fragment.dateIndex = index;
            fragment.updateArrows();
            fragment.listView.onFirstRefersh();
            fragment.updateDateText();
        }
    }
}
