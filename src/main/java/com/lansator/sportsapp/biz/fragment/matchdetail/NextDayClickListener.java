/*
 * Click handler for the next-day arrow that moves the results fragment one entry forward through
 * changeDay(1), which clamps at the last day.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

class NextDayClickListener implements android.view.View.OnClickListener {
    final MatchResultsFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.changeDay(1);
    }

    NextDayClickListener(MatchResultsFragment matchresultsfragment) {
        fragment = matchresultsfragment;
    }
}
