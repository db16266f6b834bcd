/*
 * Click handler for the previous-day arrow that moves the results fragment one entry back through
 * changeDay(-1), which clamps at the first day.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

class PrevDayClickListener implements android.view.View.OnClickListener {
    final MatchResultsFragment fragment;

    PrevDayClickListener(MatchResultsFragment matchresultsfragment) {
        fragment = matchresultsfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.changeDay(-1);
    }
}
